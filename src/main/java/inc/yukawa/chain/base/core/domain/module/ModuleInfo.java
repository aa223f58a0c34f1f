package inc.yukawa.chain.base.core.domain.module;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Information about a module, as answered by its {@link inc.yukawa.chain.base.core.service.ModuleAspect}.
 */
@Schema
public class ModuleInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Registration of the module
     */
    private String reg;
    /**
     * URL of the module's API
     */
    private String apiUrl;

    /**
     * JavaBeans ctor.
     */
    public ModuleInfo() {
    }

    public String getReg() {
        return reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
