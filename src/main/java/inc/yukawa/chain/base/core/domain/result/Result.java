package inc.yukawa.chain.base.core.domain.result;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

/**
 * Abstract access to a result from a service.
 *
 */
@Schema
public interface Result<D extends Detail> {

    Date getStamp();

    boolean hasError();

    String getOperation();

    List<D> getMessages();

}
