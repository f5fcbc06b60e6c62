/*
 * Builds the flag catalog when the application starts. After the base setup and Play Games SDK
 * initialization, it walks ids 1 to 257 and looks up each id's resources by name: a flag name
 * string, a flag image with a shared low image, an optional map image pair and an optional capital
 * name string. Each id's answers are packed into one AvatarCatalog.Entry. An id whose name or flag
 * image cannot be resolved gets no entry, while a missing map or capital only drops that answer.
 * The finished list is assigned to the static AvatarCatalog.avatars, so readers of that field see
 * it once onCreate has run.
 */
package com.britetec.flags;

import com.google.android.gms.games.PlayGamesSdk;

import java.util.ArrayList;

import kf.Answer;
import kf.AnswerOption;
import kf.AnswerProperty;
import kf.AvatarCatalog;
import kf.ImageAnswer;
import kf.TextAnswer;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import app.di.ApplicationBase;

public final class QuizzFlagsApplication extends ApplicationBase {

    @Override
    public final void onCreate() {
        // Runs the ApplicationBase setup before the SDK initialization and catalog building below.
        super.onCreate();
        PlayGamesSdk.initialize(this);

        // IntRange includes both ends, so there are 257 candidate ids; id i is looked up as
        // flag_i, map_i, map_i_l and capital_i.
        IntProgression ids = new IntRange(1, 257);
        ArrayList<AvatarCatalog.Entry> avatars = new ArrayList<>();
        IntIterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            int i = iterator.nextInt();
            // entry stays null unless the whole outer try completes, and the null check after the
            // catch is what turns a failure into a skipped id.
            AvatarCatalog.Entry entry = null;

            try {

                // Slots are fixed by position, 0 name, 1 flag image, 2 map, 3 capital, matching
                // the first number passed to each answer; slots 2 and 3 may stay null, so an entry
                // keeps two to four answers.
                Answer[] answers = new Answer[4];
                // getIdentifier returns 0 when no string of that name exists; mapping 0 to null
                // makes checkNotNull throw into the outer catch, so with no flag_12 string id 12
                // is left out.
                int flagNameId = getResources().getIdentifier("flag_" + i, "string", getPackageName());
                Integer flagName = flagNameId == 0 ? null : Integer.valueOf(flagNameId);
                Intrinsics.checkNotNull(flagName);
                answers[0] = new AnswerOption(0, CollectionsKt.listOf(new TextAnswer(flagName.intValue())));

                // A missing flag image also throws into the outer catch and drops the whole id.
                Integer flagImage = AvatarCatalog.getResourceId(this, "flag_" + i);
                Intrinsics.checkNotNull(flagImage);
                // Every flag shares the same low image resource name, looked up again for each id.
                Integer flagLow = AvatarCatalog.getResourceId(this, "flag_low");
                Intrinsics.checkNotNull(flagLow);
                answers[1] = new AnswerProperty(1,
                        CollectionsKt.listOf(new ImageAnswer(flagImage.intValue(), flagLow.intValue(), null, null)));

                // A missing map or capital leaves that slot empty instead of dropping the flag
                AnswerProperty mapImage;
                try {
                    // A failed check in this inner try only nulls the map slot; the entry is still
                    // built.
                    Integer mapFlag = AvatarCatalog.getResourceId(this, "map_" + i);
                    Intrinsics.checkNotNull(mapFlag);
                    Integer mapLow = AvatarCatalog.getResourceId(this, "map_low");
                    Intrinsics.checkNotNull(mapLow);
                    Integer mapAlternate = AvatarCatalog.getResourceId(this, "map_" + i + "_l");
                    Integer mapAlternateLow = AvatarCatalog.getResourceId(this, "map_low");
                    Intrinsics.checkNotNull(mapAlternateLow);
                    // The map answer holds two images: the main map with its low image and the
                    // alternate pair, then the alternate pair on its own.
                    mapImage = new AnswerProperty(2, CollectionsKt.listOf(
                            new ImageAnswer(mapFlag.intValue(), mapLow.intValue(), mapAlternate, mapAlternateLow),
                            new ImageAnswer(mapAlternate, mapAlternateLow))); // the alternative image, which a randomized pick takes
                } catch (Exception e) {
                    mapImage = null;
                }
                answers[2] = mapImage;

                AnswerOption capital;
                try {
                    // Same 0-to-null pattern as the flag name, but a failure here only nulls the
                    // capital slot.
                    int capitalNameId = getResources().getIdentifier("capital_" + i, "string", getPackageName());
                    Integer capitalName = capitalNameId == 0 ? null : Integer.valueOf(capitalNameId);
                    Intrinsics.checkNotNull(capitalName);
                    capital = new AnswerOption(3, CollectionsKt.listOf(new TextAnswer(capitalName.intValue())));
                } catch (Exception e) {
                    capital = null;
                }
                answers[3] = capital;

                // filterNotNull drops empty slots and keeps order, so an id with a capital but no
                // map gets answers numbered 0, 1 and 3.
                entry = new AvatarCatalog.Entry(i, ArraysKt.filterNotNull(answers));

            } catch (Exception e) {
                // a flag whose required resources are missing is skipped
            }

            if (entry != null) {
                avatars.add(entry);
            }
        }
        // Assigned after the loop, so the field receives the complete list in one step.
        AvatarCatalog.avatars = avatars;

    }
}
