/*
 * Enumerates two constants, FILE and DIRECTORY, for telling entry kinds apart.
 */
package inc.yukawa.chain.base.core.domain.file;

public enum Type {
    FILE,
    DIRECTORY,
}
