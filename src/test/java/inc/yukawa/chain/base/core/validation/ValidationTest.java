/*
 * Checks that bean validation violations become error messages on a result, and how the Update and
 * Key groups select constraints.
 */
package inc.yukawa.chain.base.core.validation;

import inc.yukawa.chain.base.core.domain.entity.EntityFilter;
import inc.yukawa.chain.base.core.domain.result.EditResult;
import inc.yukawa.chain.base.core.domain.result.ResultDetail;
import inc.yukawa.chain.base.core.filter.Pager;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import org.junit.jupiter.api.Test;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 4: bean-validation violations turned into result messages.
 */
class ValidationTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    private static EntityFilter filter(Pager pager) {
        EntityFilter filter = new EntityFilter();
        filter.setPager(pager);
        return filter;
    }

    @Test
    void pagerViolationsBecomeInvalidErrors() {
        EditResult result = new EditResult();
        // pageSize 0 breaks its minimum of 1, so addViolations returns false, takes the root bean
        // class as fqn, and adds one message.
        assertFalse(result.addViolations(validator.validate(filter(new Pager(0, 0)))));
        assertEquals(EntityFilter.class.getName(), result.getFqn());
        assertEquals(1, result.getMessages().size());
        ResultDetail detail = result.getMessages().get(0);
        assertEquals(ResultDetail.CODE_INVALID, detail.getCode());
        // The property path of the violation becomes the type of the message.
        assertEquals("pager.pageSize", detail.getType());
        assertEquals(ResultDetail.LVL_ERROR, detail.getLevel());
    }

    @Test
    void updateGroupChecksDefaultConstraintsAndKeyGroupDoesNot() {
        EntityFilter filter = filter(new Pager(-1, 10));
        // firstRow -1 breaks its minimum of 0; this test shows the Update group checks default
        // constraints while the Key group does not.
        Set<ConstraintViolation<EntityFilter>> violations = validator.validate(filter, Update.class);
        assertEquals("pager.firstRow", violations.iterator().next().getPropertyPath().toString());
        assertEquals(1, violations.size());
        assertTrue(validator.validate(filter, Key.class).isEmpty());
    }

    @Test
    void noViolationsAddNothingAndSetFqnIsKept() {
        EditResult result = new EditResult();
        // With no violations addViolations returns true and sets neither messages nor fqn.
        assertTrue(result.addViolations(validator.validate(filter(new Pager(0, 10)))));
        assertNull(result.getMessages());
        assertNull(result.getFqn());
        result.setFqn("given");
        // A fqn that is already set is kept when violations are added.
        result.addViolations(validator.validate(filter(new Pager(-1, 10))));
        assertEquals("given", result.getFqn());
    }
}
