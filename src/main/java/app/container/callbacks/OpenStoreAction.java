/*
 * Sends the user to the app's store page and then closes the container activity.
 */
package app.container.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.britetec.presentation.view.activities.ContainerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContainerActivity activity;

    public OpenStoreAction(ContainerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        ContainerActivity activity = this.activity;
        // The URI is built from the running package name, so it follows whichever package is
        // installed.
        Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // If no installed app handles market: links, startActivity throws
        // ActivityNotFoundException and the finish call below is never reached.
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
