/*
 * Checks that a module aspect answers from its ModuleInfo and that the aspect type and its methods
 * carry the chain annotations.
 */
package inc.yukawa.chain.base.core.service;

import inc.yukawa.chain.base.core.anno.ChainAspect;
import inc.yukawa.chain.base.core.anno.ChainRequest;
import inc.yukawa.chain.base.core.domain.module.ModuleInfo;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 11: a module described by its aspect.
 */
class ModuleAspectTest {

    @Test
    void aspectAnswersFromItsModuleInfoAndCarriesItsAnnotations() {
        ModuleInfo info = new ModuleInfo();
        info.setReg("users");
        info.setApiUrl("/api/users");
        // A lambda is enough because the info supplier is the only abstract method; getReg and
        // getApiUrl read from it.
        ModuleAspect aspect = () -> info;
        assertEquals("users", aspect.getReg());
        assertEquals("/api/users", aspect.getApiUrl());

        assertEquals("Module", ModuleAspect.class.getAnnotation(ChainAspect.class).value());
        // Every declared method, default ones included, must be marked as a request.
        for (Method method : ModuleAspect.class.getDeclaredMethods()) {
            assertTrue(method.isAnnotationPresent(ChainRequest.class), method.getName());
        }
    }
}
