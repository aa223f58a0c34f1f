/*
 * Shared base for chain errors that stores, in mutable fields, which module and request an error
 * belongs to, and exposes both as message parameters. The constructors differ only in the message
 * and cause they pass up. The cause-only variant substitutes the generic lower-case request key as
 * the message.
 */
package inc.yukawa.chain.base.core.error;

public abstract class ChainErrorBase extends ChainError {

    public static final String ERR_REQUEST = "ERR_REQUEST".toLowerCase();

    private String moduleName;
    private String requestName;

    protected ChainErrorBase(String moduleName, String requestName) {
        super();
        this.moduleName = moduleName;
        this.requestName = requestName;
    }

    protected ChainErrorBase(String moduleName, String requestName, String sysMessage) {
        super(sysMessage);
        this.moduleName = moduleName;
        this.requestName = requestName;
    }

    protected ChainErrorBase(String moduleName, String requestName, String sysMessage, Throwable cause) {
        super(sysMessage, cause);
        this.moduleName = moduleName;
        this.requestName = requestName;
    }

    protected ChainErrorBase(String moduleName, String requestName, Throwable cause) {
        // The message becomes the generic key rather than the cause's text, so getMessage reports
        // the key here.
        super(ERR_REQUEST, cause);
        this.moduleName = moduleName;
        this.requestName = requestName;
    }

    /**
     * The order is fixed, module first and then request, e.g. {"users", "create"}; either may be
     * null, as the no-argument AuthorizationError passes nulls.
     */
    public Object[] getMsgParas() {
        return new Object[]{ getModuleName(), getRequestName() };
    }

    @Override
    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

}
