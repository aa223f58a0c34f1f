/*
 * Mixin giving implementers a default guessName method that accepts any number of objects.
 */
package inc.yukawa.chain.base.core.util;

public interface ChainNaming {

    default String guessName(Object... toName) {
        return "toName";
    }
}
