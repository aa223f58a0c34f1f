/*
 * Describes a module as a named chain aspect; its registration and API URL requests both read from
 * the info object that getInfo supplies.
 */
package inc.yukawa.chain.base.core.service;

import inc.yukawa.chain.base.core.anno.ChainAspect;
import inc.yukawa.chain.base.core.anno.ChainRequest;
import inc.yukawa.chain.base.core.domain.module.ModuleInfo;

@ChainAspect(ModuleAspect.ASPECT_NAME)
public interface ModuleAspect {
    String ASPECT_NAME = "Module";

    @ChainRequest
    default String getReg() {
        return getInfo().getReg();
    }

    @ChainRequest
    default String getApiUrl() {
        return getInfo().getApiUrl();
    }

    /**
     * Each default calls this afresh on every request, so a null result would throw.
     */
    @ChainRequest
    ModuleInfo getInfo();
}
