package inc.yukawa.chain.base.core.validation;

import jakarta.validation.groups.Default;

/**
 * Default validation group for object creation
 */
public interface Create extends Default {

}
