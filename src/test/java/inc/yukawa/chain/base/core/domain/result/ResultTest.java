/*
 * Checks query and edit results and the ResultDetail messages they carry. It covers row counting,
 * the hasMore flag, changing the item type, equality of edit results, the detail factories and
 * level names, lookup of messages by level, and merging one result into another.
 */
package inc.yukawa.chain.base.core.domain.result;

import org.junit.jupiter.api.Test;

import java.util.List;

import static inc.yukawa.chain.base.core.domain.result.ResultDetail.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Jobs 1 to 3: query and edit results and the messages they carry.
 */
class ResultTest {

    @Test
    void queryResultCountsRowsAndHasMoreOnlyWhenAllRowsExceedItems() {
        assertEquals(2, new QueryResult<>(List.of("a", "b")).getRows());
        // rows 5 is greater than 1 item, so there is more; rows 1 equals the item count, so there
        // is not.
        assertTrue(new QueryResult<>(List.of("a"), 5).getHasMore());
        assertFalse(new QueryResult<>(List.of("a"), 1).getHasMore());
    }

    @Test
    void changeItemsKeepsMetaDataAndTakesNewTypeAndItems() {
        // rows is given as 7 while the list holds two items, so rows is not taken from the list.
        QueryResult<String> query = new QueryResult<>(List.of("a", "b"), 7);
        query.setOperation("find");
        query.addMessage(ok("found"));
        // Only the type and items change; the new result still reports rows 7 although it now
        // holds one item.
        QueryResult<Integer> changed = query.changeItems(Integer.class, List.of(1));
        assertEquals("find", changed.getOperation());
        assertEquals(query.getMessages(), changed.getMessages());
        assertEquals(query.getStamp(), changed.getStamp());
        assertEquals(7, changed.getRows());
        assertEquals(Integer.class.getName(), changed.getFqn());
        assertEquals(List.of(1), changed.getItems());
    }

    @Test
    void editResultHoldsKeyAndFqnAndComparesKeyAndUser() {
        EditResult edit = new EditResult("save", String.class, "4711", ok("saved"));
        assertEquals("4711", edit.getKey());
        assertEquals(String.class.getName(), edit.getFqn());
        assertEquals(List.of(ok("saved")), edit.getMessages());
        EditResult other = new EditResult("save", String.class, "4711", ok("saved"));
        // Copies the stamp so the two results differ only where the test changes them.
        other.setStamp(edit.getStamp());
        assertEquals(edit, other);
        assertEquals(edit.hashCode(), other.hashCode());
        // A user id on just one side is enough to make the results unequal; after it is cleared, a
        // different key also makes them unequal.
        other.setUserId("admin");
        assertNotEquals(edit, other);
        other.setUserId(null);
        other.setKey("4712");
        assertNotEquals(edit, other);
    }

    @Test
    void factoriesSetLevelCodeAndType() {
        // From an exception the factory takes the message as text, CODE_UNKNOWN as code, the
        // exception class name as type and LVL_ERROR as level.
        ResultDetail error = error(new IllegalStateException("broken"));
        assertEquals(new ResultDetail("broken", CODE_UNKNOWN, IllegalStateException.class.getName(), LVL_ERROR), error);
        // An int code is stored as its text, so 7 becomes "7".
        assertEquals(new ResultDetail("t", "7", "f", LVL_WARNING), warn("t", 7, "f"));
        assertEquals(new ResultDetail("t", "c", "f", LVL_INFO), info("t", "c", "f"));
        assertEquals(new ResultDetail("t", CODE_OK, null, LVL_INFO), ok("t"));
        // A ResultDetail made with the no-arg constructor is named "debug".
        assertEquals(List.of("info", "warn", "error", "debug"), List.of(ok("t").getLevelName(),
            warn("t", "c", "f").getLevelName(), error.getLevelName(), new ResultDetail().getLevelName()));
    }

    @Test
    void messagesAreFoundByLevel() {
        EditResult result = new EditResult();
        // With no messages the maximum level is -1, the fallback text is returned, and the level
        // name is "info".
        assertEquals(-1, result.findMaxLevel());
        assertEquals("none", result.findMaxText("none"));
        assertEquals("info", result.getLevelName());
        assertFalse(result.hasError());

        ResultDetail info = ok("fine");
        ResultDetail error = error("broken", CODE_IO, "file");
        ResultDetail warning = warn("slow", CODE_IO, "file");
        result.addMessages(List.of(info, error, warning));
        assertEquals(LVL_ERROR, result.findMaxLevel());
        assertEquals("broken", result.findMaxText("none"));
        assertEquals("error", result.getLevelName());
        assertTrue(result.hasError());
        // The test expects the first message, in insertion order, whose level reaches the
        // requested one: for warning that is the error listed before the warning, for debug it is
        // the first info, and for fatal there is none.
        assertSame(error, result.findError());
        assertSame(error, result.findMessage(LVL_WARNING));
        assertSame(info, result.findMessage(LVL_DEBUG));
        assertNull(result.findMessage(LVL_FATAL));
    }

    @Test
    void mergeFillsOnlyMissingFieldsAndAppendsMessages() {
        EditResult result = new EditResult("save", (String) null);
        result.addMessage(ok("first"));
        assertTrue(result.merge(new EditResult("load", Integer.class, "1", ok("second"))));
        assertEquals("save", result.getOperation());
        assertEquals(Integer.class.getName(), result.getFqn());
        assertEquals(List.of(ok("first"), ok("second")), result.getMessages());
        // Operation and fqn are already set and the other result has no messages, so nothing is
        // taken and merge returns false, as it does for null.
        assertFalse(result.merge(new EditResult("other", String.class)));
        assertEquals(Integer.class.getName(), result.getFqn());
        assertFalse(result.merge(null));
    }
}
