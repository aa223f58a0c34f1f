package inc.yukawa.chain.base.core.domain.result;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Message element for {@link Result} - currently errors and information alike.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultDetail")
@JsonIgnoreProperties(ignoreUnknown = true)
@Schema
public class ResultDetail implements Serializable, Detail {
    private static final long serialVersionUID = 1L;
    public static final int LVL_DEBUG = 0,
        LVL_INFO = 1,
        LVL_WARNING = 2,
        LVL_ERROR = 3,
        LVL_FATAL = 30,
        LVL_MAX = 9999;

    public static final String
        CODE_OK = "OK",
        CODE_IO = "IO",
        CODE_VALID = "VALID",
        CODE_INVALID = "INVALID",
        CODE_DUPLICATE = "DUPLICATE",
        CODE_DATA_ACCESS = "DATA_ACCESS",
        CODE_NOT_FOUND = "NOT_FOUND",
        CODE_UNKNOWN = "UNKNOWN",
        CODE_DELETE = "DELETE";

    /**
     * Error or information text
     */
    @Schema(title = "Message Text", requiredMode = Schema.RequiredMode.REQUIRED, example = "Swagger Message")
    @XmlValue
    @JsonProperty("text")
    private String text;

    /**
     * Individual error code - used mainly for translating error to client messages and
     * codes may be returned, which make further information available here.
     */
    @XmlAttribute
    @Schema(title = "Error Code", example = "ENV.COM")
    private String code;

    /**
     * Type, denotes which attribute or field was affected.
     */
    @XmlAttribute
    private String type;

    /**
     * Level of the Message
     */
    @XmlAttribute
    @Schema(title = "Message Level", description = "1=Info, 2=Warning, 3=Error", requiredMode = Schema.RequiredMode.REQUIRED, allowableValues =
        "range[1, 5]", example = "2")
    private int level;

    @XmlAttribute
    private final Date stamp = new Date();

    public ResultDetail() {
    }

    public ResultDetail(String text, String code, String type, int level) {
        this.text = text;
        this.code = code;
        this.type = type;
        this.level = level;
    }

    @Override
    public String toString() {
        return "ResultDetail{" +
            "code='" + code + '\'' +
            ", text='" + text + '\'' +
            ", type='" + type + '\'' +
            ", level=" + level +
            '}';
    }

    /**
     * Equality only for attributes (not the stamp)!
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultDetail)) return false;
        ResultDetail that = (ResultDetail) o;
        return level == that.level && Objects.equals(text, that.text) && Objects.equals(code, that.code) && Objects
            .equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, code, type, level);
    }

    /**
     * Factory info with only code and text.
     */
    public static ResultDetail info(String text, int code, String type) {
        return info(text, String.valueOf(code), type);
    }

    /**
     * Factory info with only code and text.
     */
    public static ResultDetail info(String text, String code, String type) {
        return new ResultDetail(text, code, type, LVL_INFO);
    }

    /**
     * Factory status message with no type and code.
     */
    public static ResultDetail ok(String text) {
        return new ResultDetail(text, CODE_OK, null, LVL_INFO);
    }

    /**
     * Factory warning with code, text and type.
     */
    public static ResultDetail warn(String text, String code, String type) {
        return new ResultDetail(text, code, type, LVL_WARNING);
    }

    /**
     * Factory warning with code, text and type.
     */
    public static ResultDetail warn(String text, int code, String type) {
        return warn(text, String.valueOf(code), type);
    }


    /**
     * Factory error with code, text and type.
     */
    public static ResultDetail error(Object text, int code, String type) {
        return error(text, String.valueOf(code), type);
    }

    /**
     * Factory error with code, text and type.
     */
    public static ResultDetail error(Object text, String code, String type) {
        return new ResultDetail(String.valueOf(text), code, type, LVL_ERROR);
    }

    /**
     * Factory error with code, text and the class name as type.
     */
    public static ResultDetail error(Object text, String code, Class<?> type) {
        return new ResultDetail(String.valueOf(text), code, type.getName(), LVL_ERROR);
    }

    /**
     * Factory error with only code and text from error object.
     */
    public static ResultDetail error(Throwable error, String code) {
        return error(error.getMessage(), code, error.getClass().getName());
    }

    /**
     * Factory error with code {@link #CODE_UNKNOWN}.
     */
    public static ResultDetail error(Throwable error) {
        return error(error, CODE_UNKNOWN);
    }

    @XmlTransient
    @JsonIgnore
    public String getLevelName() {
        switch (level) {
            case LVL_INFO:
                return "info";
            case LVL_WARNING:
                return "warn";
            case LVL_ERROR:
                return "error";
            case LVL_FATAL:
                return "fatal";
            default:
                return "debug";
        }
    }

    /**
     * Error or information text
     */
    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Individual error code - used mainly for translating error to client messages and
     * codes may be returned, which make further information available here.
     */
    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Level of the Message
     */
    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Type, denotes which attribute or field was affected.
     */
    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
