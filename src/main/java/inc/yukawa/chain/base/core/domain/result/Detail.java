package inc.yukawa.chain.base.core.domain.result;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Abstract access to a result detail, such as messages (in {@link Result} (user) or attached to the edits.
 *
 */
@Schema
public interface Detail {

    String getText();

    String getCode();

    int getLevel();

    String getType();

}
