/**
 * Places every JAXB-bound type in this package in one XML namespace, written with the prefix res.
 */
@XmlSchema(namespace = "http://www.vendor.example/chain/core/domain/result", xmlns = @XmlNs(prefix = "res", namespaceURI = "http://www.vendor.example/chain/core/domain/result"))
package inc.yukawa.chain.base.core.domain.result;

import jakarta.xml.bind.annotation.XmlNs;
import jakarta.xml.bind.annotation.XmlSchema;
