/*
 * Gives result searches their own TableFilter type and adds no fields of its own.
 */
package inc.yukawa.chain.base.core.domain.result;

import inc.yukawa.chain.base.core.filter.TableFilter;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Table filter for results.
 */
@Schema
public class ResultFilter extends TableFilter {
    private static final long serialVersionUID = 1L;
}
