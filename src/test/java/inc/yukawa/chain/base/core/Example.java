package inc.yukawa.chain.base.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import inc.yukawa.chain.base.core.domain.entity.EntityFilter;
import inc.yukawa.chain.base.core.domain.result.EditResult;
import inc.yukawa.chain.base.core.domain.result.QueryResult;
import inc.yukawa.chain.base.core.filter.Pager;

import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.List;

/**
 * The README's example: what a web service does with the library.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ObjectMapper json = new ObjectMapper();

        // Validate a search whose pager breaks its constraints and report the violations.
        EntityFilter filter = new EntityFilter();
        filter.setPager(new Pager(-1, 0));
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        EditResult edit = new EditResult("search", (String) null);
        edit.addViolations(validator.validate(filter));
        System.out.println(json.writerWithDefaultPrettyPrinter().writeValueAsString(edit));

        // Answer a query with a few items.
        QueryResult<String> query = new QueryResult<>("list", String.class, List.of("alpha", "beta", "gamma"));
        System.out.println(json.writerWithDefaultPrettyPrinter().writeValueAsString(query));
    }
}
