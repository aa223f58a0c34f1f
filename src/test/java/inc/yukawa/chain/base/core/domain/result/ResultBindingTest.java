/*
 * Checks that query and edit results are written to JSON and XML under the expected names and read
 * back. Two fixtures build a query with two items and a warning, and an edit with a key, a user
 * and an ok message. The marshal helper renders a result into a DOM so that its elements and
 * attributes can be inspected. JSON round trips compare whole objects with equals, while XML round
 * trips compare operation, fqn and messages one field at a time.
 */
package inc.yukawa.chain.base.core.domain.result;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.transform.dom.DOMResult;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Jobs 5 and 6: results sent as JSON and XML.
 */
class ResultBindingTest {

    /**
     * Every root element of a marshalled result must carry this namespace URI.
     */
    private static final String NAMESPACE = "http://www.vendor.example/chain/core/domain/result";

    private static QueryResult<String> query() {
        QueryResult<String> query = new QueryResult<>("list", String.class, List.of("a", "b"));
        query.addMessage(ResultDetail.warn("few", "W1", "items"));
        return query;
    }

    private static EditResult edit() {
        EditResult edit = new EditResult("save", String.class, "4711", ResultDetail.ok("saved"));
        edit.setUserId("admin");
        return edit;
    }

    /**
     * Marshals into a DOMResult, whose node is a Document, and returns its root element.
     */
    private static Element marshal(JAXBContext context, AbstractResult result) throws JAXBException {
        DOMResult dom = new DOMResult();
        context.createMarshaller().marshal(result, dom);
        return ((Document) dom.getNode()).getDocumentElement();
    }

    @Test
    void jsonUsesTheAnnotatedNamesAndReadsBack() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        QueryResult<String> query = query();
        String text = mapper.writeValueAsString(query);
        JsonNode node = mapper.readTree(text);
        assertEquals("list", node.get("op").asText());
        // fqn holds the full class name of the item type.
        assertEquals(String.class.getName(), node.get("fqn").asText());
        assertEquals(2, node.get("rows").asInt());
        assertEquals("W1", node.get("messages").get(0).get("code").asText());
        assertEquals("b", node.get("items").get(1).asText());
        // A TypeReference keeps the String item type, so equals can compare the read copy with the
        // original.
        assertEquals(query, mapper.readValue(text, new TypeReference<QueryResult<String>>() { }));

        EditResult edit = edit();
        text = mapper.writeValueAsString(edit);
        node = mapper.readTree(text);
        assertEquals("4711", node.get("key").asText());
        assertEquals("admin", node.get("userId").asText());
        assertEquals(edit, mapper.readValue(text, EditResult.class));
    }

    @Test
    void xmlUsesThePackageNamespaceAndReadsBack() throws Exception {
        // A single context knows both result classes, so the loop can marshal and unmarshal either
        // one.
        JAXBContext context = JAXBContext.newInstance(QueryResult.class, EditResult.class);
        for (AbstractResult result : List.of(query(), edit())) {
            Element root = marshal(context, result);
            assertEquals(NAMESPACE, root.getNamespaceURI());
            // The root element name depends on the result type: query-result or edit-result.
            assertEquals(result instanceof QueryResult ? "query-result" : "edit-result", root.getLocalName());
            assertEquals(result.getOperation(), root.getAttribute("op"));
            assertEquals(result.getFqn(), root.getAttribute("fqn"));
            // The wildcard namespace matches message elements in whichever namespace they were
            // written.
            Element message = (Element) root.getElementsByTagNameNS("*", "message").item(0);
            assertEquals("messages", ((Element) message.getParentNode()).getLocalName());
            assertEquals(result.getMessages().get(0).getText(), message.getTextContent());

            // Only operation, fqn and messages are compared after the XML round trip, not the
            // whole object.
            AbstractResult read = (AbstractResult) context.createUnmarshaller().unmarshal(root);
            assertEquals(result.getOperation(), read.getOperation());
            assertEquals(result.getFqn(), read.getFqn());
            assertEquals(result.getMessages(), read.getMessages());
        }
        Element root = marshal(context, query());
        // rows is written as an attribute, so it reads back as the text "2".
        assertEquals("2", root.getAttribute("rows"));
        Element item = (Element) root.getElementsByTagNameNS("*", "item").item(1);
        assertEquals("items", ((Element) item.getParentNode()).getLocalName());
        assertEquals("b", item.getTextContent());
        assertEquals(2, ((QueryResult<?>) context.createUnmarshaller().unmarshal(root)).getRows());
    }
}
