/*
 * The two sort directions used by TableFilter's orderDir.
 */
package inc.yukawa.chain.base.core.filter;

/**
 * Sorting direction
 */
public enum OrderDir {
	ASC, DESC
}
