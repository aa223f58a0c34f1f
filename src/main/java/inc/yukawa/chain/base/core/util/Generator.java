/*
 * Produces one value of type OUT per call; implementations may throw any checked exception.
 */
package inc.yukawa.chain.base.core.util;

public interface Generator<OUT> {

    OUT generate() throws Exception;
}
