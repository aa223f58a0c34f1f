/*
 * Holds the shared data for query and edit results: the operation name, the item type name, a
 * message list created lazily, a timestamp set at creation and an optional duration. Messages
 * enter through addMessage, addMessages, addViolations or merge. The find methods then scan that
 * list in order by type pattern, by minimum level or for the highest level, and hasError depends
 * on them. Subclasses extend toString by overriding toStringFields and then chaining to super.
 */
package inc.yukawa.chain.base.core.domain.result;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.ConstraintViolation;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Abstract class for read and edit results. Provides generic messages and meta attributes.
 *
 */
@XmlAccessorType(XmlAccessType.PUBLIC_MEMBER)
@XmlType(name = "AbstractResult")
@XmlSeeAlso({QueryResult.class, EditResult.class})
@Schema(subTypes = {QueryResult.class, EditResult.class})
public abstract class AbstractResult implements Serializable, Result<ResultDetail> {
    private static final long serialVersionUID = 1L;
    /**
     * Fully qualified name of the type of the item. This is typically the result of {@link Class#getName()}.
     */
    @Schema(title = "Fully qualified name of item", requiredMode = Schema.RequiredMode.REQUIRED, example = "java.util.Date")
    protected String fqn;
    /**
     * Operation name. This can be used to distinguish several, maybe generic results from each other.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, example = "ping")
    private String operation;
    /**
     * Messages to the user.
     */
    private List<ResultDetail> messages;
    /**
     * Timestamp. Default is now
     */
    private Date stamp = new Date();
    /**
     * Execution time
     */
    @Schema(title = "How long the request took in ms")
    private Long took;

    /**
     * Default ctor for Java Beans conversions
     */
    public AbstractResult() {
    }

    /**
     * FQN based ctor.
     */
    protected AbstractResult(String operation, String fqn) {
        // Either argument may be null; messages stays null and stamp keeps the creation time from
        // the field initializer.
        this.fqn = fqn;
        this.operation = operation;
    }

    /**
     * FQN based ctor.
     */
    protected AbstractResult(String operation, Class cls) {
        // cls must be non-null, because its name is read before delegating.
        this(operation, cls.getName());
    }

    /**
     * Full ctor.
     */
    protected AbstractResult(String operation, String fqn, List<ResultDetail> messages, Date stamp, Long took) {
        // The stamp argument replaces the default creation time, so passing null leaves the result
        // without a timestamp.
        this(operation, fqn);
        this.messages = messages;
        this.stamp = stamp;
        this.took = took;
    }

    /**
     * Full ctor.
     */
    protected AbstractResult(String operation, Class cls, List<ResultDetail> messages, Date stamp, Long took) {
        this(operation, cls.getName(), messages, stamp, took);
    }

    /**
     * Append a message.
     */
    public void addMessage(ResultDetail detail) {
        // The list is created only on the first add, so getMessages returns null until a message
        // exists.
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(detail);
    }

    /**
     * Append all messages.
     *
     * @return true if details where added, false otherwise
     */
    public boolean addMessages(Collection<ResultDetail> details) {
        // Null or empty input returns early without creating the list, so messages can stay null.
        if ((details == null) || details.isEmpty()) {
            return false;
        }
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages.addAll(details);
    }

    /**
     * Merges the second result into the first one.
     *
     * @return true, when data was merged
     */
    public boolean merge(AbstractResult other) {
        if (other == null) {
            return false;
        }
        boolean changed = false;
        // Only missing values are filled in: an operation or fqn that is already set is never
        // overwritten. For example, with this op null and other op "ping", op becomes "ping" and
        // changed is true. Stamp and took are not merged.
        if ((operation == null) && (other.operation != null)) {
            operation = other.operation;
            changed = true;
        }
        if ((fqn == null) && (other.fqn != null)) {
            fqn = other.fqn;
            changed = true;
        }
        // addMessages is called before the OR so that it runs even when changed is already true;
        // the reverse order would skip it.
        changed = addMessages(other.getMessages()) || changed;
        return changed;
    }

    @Override
    public String toString() {
        // The subclass fields come first and the base fields each start with ", ", which gives
        // output such as EditResult{key=4711, fqn=..., stamp=...}.
        return getClass().getSimpleName() + '{' +
            toStringFields(new StringBuilder()) +
            '}';
    }

    protected StringBuilder toStringFields(StringBuilder sb) {
        sb.append(", fqn=").append(getFqn());
        if (operation != null) {
            sb.append(", op=").append(operation);
        }
        sb.append(", stamp=").append(stamp);
        if (messages != null) {
            sb.append(", messages=").append(messages);
        }
        return sb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbstractResult)) {
            return false;
        }
        AbstractResult that = (AbstractResult) o;
        // Stamp is part of equality, so two otherwise identical results created at different
        // milliseconds are not equal.
        return Objects.equals(fqn, that.fqn) && Objects.equals(operation, that.operation) && Objects.equals(messages,
            that.messages) && Objects.equals(stamp, that.stamp) && Objects.equals(took, that.took);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fqn, operation, messages, stamp, took);
    }

    @Override
    @XmlElementWrapper(name = "messages", nillable = true)
    @XmlElement(name = "message")
    @JsonProperty("messages")
    public List<ResultDetail> getMessages() {
        return messages;
    }

    public void setMessages(List<ResultDetail> messages) {
        this.messages = messages;
    }

    public ResultDetail findMessage(String type) {
        if (messages != null) {
            for (ResultDetail message : messages) {
                // The message's own type is used as a regular expression and must match the whole
                // given string. For example, a message typed "name.*" matches a lookup for
                // "name.first". The type argument must be non-null.
                if (type.matches(message.getType())) {
                    return message;
                }

            }
        }
        return null;
    }

    public ResultDetail findError() {
        // LVL_ERROR is an int, so this call resolves to findMessage(int). It returns the first
        // message whose level is 3 or higher, not one matched by type.
        return findMessage(ResultDetail.LVL_ERROR);
    }

    /**
     * Scans all messages for the highest level used.
     *
     * @return level or -1 if not messages were present
     */
    public int findMaxLevel() {
        ResultDetail max = findMaxDetail();
        // For levels [1, 3] this returns 3; with no messages it returns -1.
        return max != null ? max.getLevel() : -1;
    }

    public String findMaxText(String defaultText) {
        ResultDetail max = findMaxDetail();
        return max != null ? max.getText() : defaultText;
    }

    public ResultDetail findMaxDetail() {
        ResultDetail max = null;
        if ((messages != null) && !messages.isEmpty()) {
            // The search is seeded with the first message. Because the comparison is >=, a later
            // message with an equal level replaces it. Levels [3, 1, 3] therefore return the third
            // message, the last of those at the highest level.
            max = messages.get(0);
            // Iterate over all
            for (ResultDetail msg : messages) {
                if (msg.getLevel() >= max.getLevel()) {
                    max = msg;
                }
            }
        }
        return max;
    }

    public String getLevelName(String defaultValue) {
        ResultDetail max = findMaxDetail();
        return max != null ? max.getLevelName() : defaultValue;
    }

    @XmlTransient
    @JsonIgnore
    public String getLevelName() {
        // Returns "info" when there are no messages, otherwise the name of the highest-level
        // message.
        return getLevelName("info");
    }

    public ResultDetail findMessage(int minLevel) {
        if (messages != null) {
            for (ResultDetail message : messages) {
                // Returns the first message in list order at or above minLevel, or null when there
                // is none.
                if (message.getLevel() >= minLevel) {
                    return message;
                }

            }
        }
        return null;
    }

    public <B> boolean addViolations(Set<ConstraintViolation<B>> violations) {
        // Violations added through this overload are recorded at error level, so hasError becomes
        // true after any violation.
        return addViolations(violations, ResultDetail.LVL_ERROR);
    }

    /**
     * Adds given violations to this result as {@link #addMessage(inc.yukawa.chain.base.core.domain.result
     * .ResultDetail) messages}.
     * If no FQN has been yet set, it is set from the root bean class of the violation.
     *
     * @param violations List of violations
     * @param minLevel   The level of the added messages
     * @return true if no violation
     */
    public <B> boolean addViolations(Set<ConstraintViolation<B>> violations, int minLevel) {
        // An empty set counts as valid and returns true; violations must be non-null.
        if (violations.isEmpty()) {
            return true;
        }
        for (ConstraintViolation<?> vio : violations) {
            // Only the first violation that has a root bean class sets fqn, and only while fqn is
            // still unset.
            if ((vio.getRootBeanClass() != null) && (getFqn() == null)) {
                setFqn(vio.getRootBeanClass().getName());
            }
            // Each violation becomes one message with code INVALID, the property path as its type
            // and the given level. The concatenation turns a null path into the string "null".
            addMessage(new ResultDetail(vio.getMessage(), ResultDetail.CODE_INVALID, "" + vio.getPropertyPath(),
                minLevel));
        }
        // Returns false whenever at least one violation was added.
        return false;
    }

    @Override
    public boolean hasError() {
        // True when any message has a level of at least LVL_ERROR, which covers both error and
        // fatal.
        return findError() != null;
    }

    @Override
    @XmlAttribute(name = "op")
    @JsonProperty("op")
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    @XmlAttribute
    public String getFqn() {
        return fqn;
    }

    @JsonProperty("fqn")
    public void setFqn(String fqn) {
        this.fqn = fqn;
    }

    @JsonIgnore
    public void setFqn(Class cls) {
        // JsonIgnore keeps Jackson on the String setter above; cls must be non-null.
        fqn = cls.getName();
    }

    @Override
    @XmlAttribute
    public Date getStamp() {
        return stamp;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    public Long getTook() {
        return took;
    }

    public void setTook(Long took) {
        this.took = took;
    }

}
