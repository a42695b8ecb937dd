package com.syvano.core;

/**
 * A custom exception that does not fill stack trace when thrown.
 */
public class BGNNoStackTraceException extends Exception {
    private static final long serialVersionUID = 2232850263583380957L;

    /**
     * Returning this skips stack capture, so instances carry an empty trace and are cheap to
     * create.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
