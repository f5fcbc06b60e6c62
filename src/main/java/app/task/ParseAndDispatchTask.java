/*
 * When run, parses the builder's current text into a ResultStatus via ResultStatus.BASE.parse and
 * passes it, with the flag true, to the response sink.
 */
package app.task;

import app.core.ResultStatus;

public final class ParseAndDispatchTask implements Runnable {
    public final ResponseSink handler;
    public final StringBuilder str;

    public ParseAndDispatchTask(ResponseSink responseSink, StringBuilder sb) {
        this.handler = responseSink;
        this.str = sb;
    }

    @Override
    public final void run() {
        ResultStatus parse = ResultStatus.BASE.parse(this.str.toString());
        this.handler.executeResponse(parse, true);
    }
}
