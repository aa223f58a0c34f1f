/*
 * Checks table filters and the resource filter. It covers toString listing only the fields that
 * are set, equality and hash codes, Java serialization round trips, resource filter defaults, and
 * name lists that appear only once something is added.
 */
package inc.yukawa.chain.base.core.filter;

import inc.yukawa.chain.base.core.domain.entity.EntityFilter;
import inc.yukawa.chain.base.core.domain.module.ModuleFilter;
import inc.yukawa.chain.base.core.domain.person.AddressFilter;
import inc.yukawa.chain.base.core.domain.result.ResultFilter;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Jobs 7 and 8: table and resource filters.
 */
class FilterTest {

	/**
	 * Sets every TableFilter field so subclasses can be compared and printed the same way.
	 */
	private static <F extends TableFilter> F fill(final F filter) {
		filter.setKeyword("*");
		filter.setPager(new Pager(0, 10));
		filter.setOrderDir(OrderDir.DESC);
		filter.setOrderNullLast(true);
		return filter;
	}

	@Test
	void toStringNamesOnlyTheSetFields() {
		// A filter with nothing set prints only its class name and empty braces.
		assertEquals("AddressFilter{}", new AddressFilter().toString());
		assertEquals("ModuleFilter{keyword=*, pager=Pager{firstRow=0, pageSize=10}, orderDir=DESC, orderNullLast=true}",
				fill(new ModuleFilter()).toString());
	}

	@Test
	void equalFiltersShareHashAndSurviveSerialization() throws Exception {
		final EntityFilter filter = fill(new EntityFilter());
		assertEquals(filter, fill(new EntityFilter()));
		assertEquals(filter.hashCode(), fill(new EntityFilter()).hashCode());
		final EntityFilter other = fill(new EntityFilter());
		// Only the first row of the pager differs, yet the filters are unequal, so the pager is
		// compared by value.
		other.setPager(new Pager(10, 10));
		assertNotEquals(filter, other);

		final ResultFilter result = fill(new ResultFilter());
		// Writes and reads the filter through Java serialization and expects an equal copy.
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(result);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals(result, in.readObject());
		}
	}

	@Test
	void resourceFilterDefaultsAndListsMadeOnFirstAdd() {
		final ResourceFilter filter = new ResourceFilter();
		assertTrue(filter.isGroupFolders());
		assertTrue(filter.isIncludeFiles());
		assertFalse(filter.isIncludeFolders());
		// The list stays null until the first add creates it.
		assertNull(filter.getFolderNames());
		filter.addFolderName("docs");
		filter.addFileName("a.txt");
		filter.addExtension("txt");
		filter.addExtension("md");
		// Extensions keep the order in which they were added.
		assertEquals(List.of("txt", "md"), filter.getExtensions());
		filter.setMaxDepth(2);
		// Unlike TableFilter, this toString also shows unset fields, as path=null shows.
		assertEquals("ResourceFilter{groupFolders=true, includeFolders=false, includeFiles=true, maxDepth=2, path=null, "
				+ "folderNames=[docs], fileNames=[a.txt], extensions=[txt, md]}", filter.toString());
	}
}
