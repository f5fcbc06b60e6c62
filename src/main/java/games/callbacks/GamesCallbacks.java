/*
 * Base for the games callback classes. It passes the IGamesCallbacks interface descriptor to
 * GamesCallbackStub and gives every callback method an empty body. Each subclass overrides only
 * the methods it answers, so any other callback is dropped, and holders passed to it are not
 * closed here. The subclasses in this document also use a kind or mode field to choose which of
 * their overrides acts.
 */
package games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import f8.ResultConsumer;

/** Games callback base whose handlers do nothing; subclasses override the ones they handle. */
public class GamesCallbacks extends GamesCallbackStub {

    public GamesCallbacks() {
        // The descriptor string is handed to GamesCallbackStub's constructor, so each subclass
        // shares it.
        super("com.google.android.gms.games.internal.IGamesCallbacks");
    }

    @Override
    public void onVoidComplete() {
    }

    @Override
    public void onStatusCode(int statusCode) {
    }

    @Override
    public void onTextResult(int statusCode, String value) {
    }

    @Override
    public void onStringResult(Status status, String data) {
    }

    @Override
    public void onListLoaded(DataHolder data) {
    }

    @Override
    public void onFirstDataLoaded(DataHolder data) {
    }

    @Override
    public void onSingleLoaded(DataHolder data) {
    }

    /**
     * Both holders arrive in one call, so an override such as PairDataCallback is responsible for
     * closing both.
     */
    @Override
    public void onTwoDataLoaded(DataHolder first, DataHolder second) {
    }

    @Override
    public void onEntityRelayed(DataHolder data) {
    }

    @Override
    public void onSecondDataLoaded(DataHolder data) {
    }

    /**
     * The consumer comes with the holder; SnapshotCallback wraps it in a ContentsListener next to
     * the snapshot.
     */
    @Override
    public void onDataWithListener(DataHolder data, ResultConsumer listener) {
    }

    @Override
    public void onSnapshotLoaded(DataHolder data) {
    }

    @Override
    public void onEntityLoaded(DataHolder data) {
    }

    @Override
    public void onBufferLoaded(DataHolder data) {
    }

    @Override
    public void onTableLoaded(DataHolder data) {
    }

    /**
     * SnapshotCallback uses these arguments, one holder, a string id and three consumers, to build
     * a conflict.
     */
    @Override
    public void onMultiDataLoaded(
            DataHolder primary,
            String id,
            ResultConsumer first,
            ResultConsumer second,
            ResultConsumer third
    ) {
    }

    @Override
    public void onResultData(DataHolder data) {
    }
}
