/*
 * Gives address searches their own TableFilter type and adds no fields of its own.
 */
package inc.yukawa.chain.base.core.domain.person;

import inc.yukawa.chain.base.core.filter.TableFilter;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Table filter for addresses.
 */
@Schema
public class AddressFilter extends TableFilter {
    private static final long serialVersionUID = 1L;
}
