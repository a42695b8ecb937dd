/*
 * A Throwable that carries an integer code and records no stack trace, because fillInStackTrace
 * returns the exception itself. It does this through one of five synchronized helpers chosen by
 * the code, and any code other than 0 to 3 goes to the last helper.
 */
package unnamed;

public final class CodedThrowable extends Throwable {

    public final int errorCode;

    public CodedThrowable(String withMessage, final int withCode) {
        super(withMessage);
        this.errorCode = withCode;
    }

    private final synchronized Throwable synchronizedSelf0() {
        return this;
    }

    private final synchronized Throwable synchronizedSelf1() {
        return this;
    }

    private final synchronized Throwable synchronizedSelf2() {
        return this;
    }

    private final synchronized Throwable synchronizedSelf3() {
        return this;
    }

    private final synchronized Throwable synchronizedSelf4() {
        return this;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The Throwable constructor calls fillInStackTrace before errorCode is assigned, so that
        // first call always sees 0 and takes case 0.
        switch (this.errorCode) {
            case 0: {
                return this.synchronizedSelf0();
            }
            case 1: {
                return this.synchronizedSelf1();
            }
            case 2: {
                return this.synchronizedSelf2();
            }
            case 3: {
                return this.synchronizedSelf3();
            }
            default: {
                return this.synchronizedSelf4();
            }
        }
    }
}
