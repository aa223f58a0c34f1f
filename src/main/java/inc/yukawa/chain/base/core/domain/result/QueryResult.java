package inc.yukawa.chain.base.core.domain.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Result for queries,
 * containing all found.
 *
 */
@XmlRootElement(name = "query-result")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "QueryResult")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"operation", "fqn", "stamp", "rows", "hasMore", "messages", "items"})
@Schema
public class QueryResult<E> extends AbstractResult {
    private static final long serialVersionUID = 1L;

    /**
     * Rows found.
     */
    @Schema(title = "Found rows", requiredMode = Schema.RequiredMode.REQUIRED)
    private List<E> items;

    /**
     * Number of rows found.
     */
    @Schema(title = "Number of rows found", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer rows;

    /**
     * True, if there are probably more rows to be found.
     */
    @Schema(title = "More rows available")
    private Boolean hasMore;

    /**
     * Default ctor
     */
    public QueryResult() {
    }

    /**
     * Full ctor
     */
    public QueryResult(String operation, String fqn, List<E> items, Integer rows, Boolean hasMore,
                       List<ResultDetail> messages, Date stamp, Long took) {
        super(operation, fqn, messages, stamp, took);
        this.items = items;
        this.rows = rows;
        this.hasMore = hasMore;
    }

    /**
     * Full ctor
     */
    public QueryResult(String operation, Class<E> cls, List<E> items, Integer rows, Boolean hasMore,
                       List<ResultDetail> messages, Date stamp, Long took) {
        this(operation, cls.getName(), items, rows, hasMore, messages, stamp, took);
    }

    /**
     * Location ctor
     */
    public QueryResult(String operation, String fqn) {
        super(operation, fqn);
    }

    /**
     * Location ctor with class
     */
    public QueryResult(String operation, Class cls) {
        super(operation, cls);
    }

    /**
     * Inferencing ctor
     */
    public QueryResult(String operation, Class<E> entity, List<E> items) {
        this(operation, entity.getName(), items);
    }

    /**
     * Inferencing ctor
     */
    public QueryResult(String operation, String fqn, List<E> items) {
        super(operation, fqn);
        this.items = items;
        this.rows = items.size();

    }

    /**
     * Ctor with rows count only.
     *
     * @param maxRows max rows
     */
    public QueryResult(Integer maxRows) {
        this.rows = maxRows;
    }

    /**
     * Ctor with rows count only.
     *
     * @param operation op
     * @param maxRows   max rows
     */
    public QueryResult(String operation, Integer maxRows) {
        super(operation, (String) null);
        this.rows = maxRows;
    }

    /**
     * Basic ctor w/o meta data
     */
    public QueryResult(List<E> items) {
        this.items = items;
        if (items != null) {
            this.rows = this.items.size();
        }
    }

    /**
     * Ctor for lazy fetching /paginating results.
     *
     * @param items   Returned items
     * @param allRows Number of rows from the query
     * @param hasMore True if there are more rows to retrieve
     */
    public QueryResult(List<E> items, int allRows, Boolean hasMore) {
        this.items = items;
        this.rows = allRows;
        this.hasMore = hasMore;
    }

    /**
     * Ctor for lazy fetching /paginating results. The parameter hasMore is determined if allRows are bigger than
     * items.size.
     *
     * @param items   Returned items
     * @param allRows Number of rows from the query
     */
    public QueryResult(List<E> items, int allRows) {
        this(items, allRows, allRows > items.size());
    }

    /**
     * Copy with other items of same meta data to another FQN. ({@link #fqn})
     *
     * @param fqn   New FQN
     * @param items Other List of type
     */
    public <T> QueryResult<T> changeItems(String fqn, List<T> items) {
        return new QueryResult<>(getOperation(), fqn, items, getRows(), getHasMore(), getMessages(), getStamp(),
            getTook());
    }

    /**
     * Copy with other items of same meta data to other type
     *
     * @param entity New Type
     * @param items  Other List of type
     */
    public <T> QueryResult<T> changeItems(Class<T> entity, List<T> items) {
        return changeItems(entity.getName(), items);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QueryResult)) return false;
        if (!super.equals(o)) return false;
        QueryResult<?> that = (QueryResult<?>) o;
        return Objects.equals(items, that.items) && Objects.equals(rows, that.rows) && Objects.equals(hasMore,
            that.hasMore);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), items, rows, hasMore);
    }

    @Override
    protected StringBuilder toStringFields(StringBuilder sb) {
        sb.append("items=").append(items != null ? items.size() : "null");
        sb.append(", rows=").append(rows);
        sb.append(", more=").append(hasMore);
        return super.toStringFields(sb);
    }

    /**
     * Found items as {@link #fqn} of elements.
     */
    @XmlElementWrapper(name = "items", nillable = true)
    @XmlElement(name = "item")
    @JsonProperty("items")
    public List<E> getItems() {
        return items;
    }

    public void setItems(List<E> items) {
        this.items = items;
    }

    /**
     * Returned rows of the query
     */
    @XmlAttribute
    public Integer getRows() {
        return rows;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    /**
     * If true, there are more elements <b>on the server</b>.
     */
    @XmlAttribute(name = "more")
    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

}
