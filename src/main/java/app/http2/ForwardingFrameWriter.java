/*
 * Wraps another FrameWriter and passes each call shown here straight to it with the same
 * arguments, returning its results and letting its IOExceptions propagate unchanged. The delegate
 * is fixed at construction and exposed as a public final field. Each forwarding method is final,
 * so a subclass cannot change how these calls reach the delegate and can only add behaviour in
 * methods of its own.
 */
package app.http2;

import utils.ContextUtils;

import java.io.IOException;
import java.util.List;

import bytes.Buffer;
import framed.ErrorCode;
import framed.FrameWriter;
import framed.Settings;

public abstract class ForwardingFrameWriter implements FrameWriter {
    public final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter delegate) {
        // The delegate is checked before it is stored, since every method below dereferences it
        // with no further check.
        ContextUtils.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // FrameWriter
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // FrameWriter
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override // FrameWriter
    public final void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override // FrameWriter
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override // FrameWriter
    public final void goAwayWithDebugData(ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAwayWithDebugData(errorCode, debugData);
    }

    @Override // FrameWriter
    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override // FrameWriter
    public final void settings(Settings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override // FrameWriter
    public final void synReply(boolean outFinished, int streamId, List headerBlock) throws IOException {
        this.delegate.synReply(outFinished, streamId, headerBlock);
    }

    @Override // FrameWriter
    public final void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }
}
