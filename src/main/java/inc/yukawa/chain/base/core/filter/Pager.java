/*
 * Serializable paging bean for TableFilter: the first row and the size of a page, both nullable,
 * compared by value.
 */
package inc.yukawa.chain.base.core.filter;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Min;

import java.util.Objects;

/**
 * Pagination of a table
 */
@Schema
public class Pager extends BaseFilter {

	private static final long serialVersionUID = 1L;

	/**
	 * First row, starting at 0
	 */
	@Min(0)
	@Schema(example = "0", nullable = true)
	private Integer firstRow;

	/**
	 * Rows of a page
	 */
	@Min(1)
	@Schema(example = "10", nullable = true)
	private Integer pageSize;

	public Pager() {
	}

	public Pager(final Integer firstRow, final Integer pageSize) {
		this.firstRow = firstRow;
		this.pageSize = pageSize;
	}

	@Override
	protected StringBuilder toStringFields(final StringBuilder sb) {
		return sb.append(", firstRow=").append(firstRow).append(", pageSize=").append(pageSize);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Pager that)) {
			return false;
		}
		return Objects.equals(firstRow, that.firstRow)
				&& Objects.equals(pageSize, that.pageSize);
	}

	@Override
	public int hashCode() {
		return Objects.hash(firstRow, pageSize);
	}

	public Integer getFirstRow() {
		return firstRow;
	}

	public void setFirstRow(final Integer firstRow) {
		this.firstRow = firstRow;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}
}
