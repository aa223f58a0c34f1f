/*
 * Abstract paging and sorting filter shared by the listed subtypes: an optional pager, a search
 * keyword, a sort field and direction, a nulls-last flag and a timeout, all nullable. It plugs
 * into BaseFilter's toString by appending only the non-null fields. It also defines value equality
 * over these fields for every subclass that does not override it.
 */
package inc.yukawa.chain.base.core.filter;

import inc.yukawa.chain.base.core.domain.entity.EntityFilter;
import inc.yukawa.chain.base.core.domain.module.ModuleFilter;
import inc.yukawa.chain.base.core.domain.person.AddressFilter;
import inc.yukawa.chain.base.core.domain.result.ResultFilter;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.Objects;

/**
 * Filter for tables that supports pagination.
 *
 * @see Pager
 */
@Schema(subTypes = {EntityFilter.class, ResultFilter.class, AddressFilter.class, ModuleFilter.class })
public abstract class TableFilter extends BaseFilter {

	private static final long serialVersionUID = -3720851944221274047L;

	/**
	 * The pager
	 */
	@Valid
	@Schema(nullable = true)
	private Pager pager;

	/**
	 * A keyword filter to search
	 */
	@Schema(example = "*" , nullable = true)
	private String keyword;

	/**
	 * An order by field (pay attention to sql injection problems)
	 */
	@Schema(example = "name" , nullable = true)
	private String orderBy;

	/**
	 * Direction
	 */
	@Schema(example = "DESC" , allowableValues = {"ASC", "DESC"}, nullable = true)
	private OrderDir orderDir;

	/**
	 * Null at the last position
	 */
	@Schema(nullable = true)
	private Boolean orderNullLast;

	/**
	 * Timeout
	 */
	@Schema(example = "300000" , nullable = true)
	private Long timeout;

	@Override
	protected StringBuilder toStringFields(final StringBuilder sb) {

		// Fields go out in a fixed order, timeout first, each prefixed with ", " so BaseFilter can
		// strip the first one; e.g. keyword "*" with orderDir DESC gives ", keyword=*,
		// orderDir=DESC".
		String s = "";
		if (getTimeout() != null) {
			s += (", timeout=" + getTimeout());
		}
		if (getKeyword() != null) {
			s += (", keyword=" + getKeyword());
		}
		if (getPager() != null) {
			s += (", pager=" + getPager());
		}
		if (getOrderBy() != null) {
			s += (", orderBy=" + getOrderBy());
		}
		if (getOrderDir() != null) {
			s += (", orderDir=" + getOrderDir());
		}
		if (getOrderNullLast() != null) {
			s += (", orderNullLast=" + getOrderNullLast());
		}
		return sb.append(s);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Accepts any TableFilter subclass, so two different subtypes with equal paging fields
		// compare equal unless one of them overrides equals.
		if (!(o instanceof TableFilter that)) {
			return false;
		}
		return Objects.equals(pager, that.pager)
				&& Objects.equals(keyword, that.keyword)
				&& Objects.equals(orderBy, that.orderBy)
				&& orderDir == that.orderDir
				&& Objects.equals(orderNullLast, that.orderNullLast)
				&& Objects.equals(timeout, that.timeout);
	}

	@Override
	public int hashCode() {
		// Leaves out orderNullLast; filters that are equal under equals still share a hash, since
		// the remaining fields must match too.
		return Objects.hash(pager, keyword, orderBy, orderDir, timeout);
	}

	// Returned exactly as set; no check against known columns is made here.
	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	public OrderDir getOrderDir() {
		return orderDir;
	}

	public void setOrderDir(final OrderDir orderDir) {
		this.orderDir = orderDir;
	}

	public Boolean getOrderNullLast() {
		return orderNullLast;
	}

	public void setOrderNullLast(final Boolean orderNullLast) {
		this.orderNullLast = orderNullLast;
	}

	// Because the field is marked @Valid, the pager's own constraints are checked whenever this
	// filter is bean-validated.
	public Pager getPager() {
		return pager;
	}

	public void setPager(final Pager pager) {
		this.pager = pager;
	}

	// Not validated here; null when unset.
	public Long getTimeout() {
		return timeout;
	}

	public void setTimeout(final Long timeout) {
		this.timeout = timeout;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(final String keyword) {
		this.keyword = keyword;
	}
}
