/*
 * Adds to the base result the key of the edited or created item and a user id. The constructors
 * differ only in whether the type is given as a class or a name and in how messages are supplied.
 * toStringFields writes the key first and then the base fields. equals and hashCode extend the
 * base comparison with key and userId.
 */
package inc.yukawa.chain.base.core.domain.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;
import java.util.Objects;

/**
 * Result of an edit operation, containing the primary key of the (new) edited item.
 *
 */
@XmlRootElement(name = "edit-result")
@XmlAccessorType
@XmlType(name = "EditResult")
@Schema
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"operation", "fqn", "stamp", "key", "userId", "messages"})
public class EditResult extends AbstractResult {
    private static final long serialVersionUID = 1L;
    /**
     * The (new) primary key
     */
    @Schema(title = "Primary key of the (new) entity or number of updated rows", example = "4711")
    private String key;
    @Schema(example = "admin@example.de")
    private String userId;

    /**
     * JavaBeans ctor.
     */
    public EditResult() {
    }

    public EditResult(String operation, String fqn) {
        super(operation, fqn);
    }

    public EditResult(String operation, Class cls) {
        super(operation, cls);
    }

    public EditResult(String operation, Class cls, String key) {
        // The class name is resolved here, so cls must be non-null.
        this(operation, cls.getName(), key);
    }

    public EditResult(String operation, String fqn, String key) {
        super(operation, fqn);
        this.key = key;
    }

    public EditResult(String operation, Class cls, String key, List<ResultDetail> details) {
        super(operation, cls);
        this.key = key;
        // The given list is stored as is, and a null list leaves messages unset.
        setMessages(details);
    }

    public EditResult(String operation, Class cls, String key, ResultDetail detail) {
        super(operation, cls);
        this.key = key;
        // addMessage creates the message list, so this constructor always ends with exactly one
        // entry, even when detail is null.
        addMessage(detail);
    }

    @Override
    protected StringBuilder toStringFields(StringBuilder sb) {
        // The key is written without a leading separator because the base fields each begin with
        // ", ".
        sb.append("key=").append(key);
        return super.toStringFields(sb);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditResult)) {
            return false;
        }
        // The base comparison includes stamp, so two edits of the same key made at different times
        // are not equal.
        if (!super.equals(o)) {
            return false;
        }
        EditResult result = (EditResult) o;
        return Objects.equals(key, result.key) && Objects.equals(userId, result.userId);
    }

    @Override
    public int hashCode() {
        // Combines the base hash with key and userId to match the fields used by equals.
        return Objects.hash(super.hashCode(), key, userId);
    }

    /**
     * The Key of the (new) primary key
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
