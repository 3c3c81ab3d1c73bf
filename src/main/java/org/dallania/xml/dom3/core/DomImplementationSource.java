/*
 * Answers requests for the package's single DOM implementation by feature string, returning it
 * only when it supports every requested feature. The list form wraps that answer in a list of zero
 * or one implementations.
 */
package org.dallania.xml.dom3.core;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.xerces.dom.DOMImplementationListImpl;
import org.dallania.xml.dom3.types.IDomImplementationSource;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DOMImplementationList;
import org.w3c.dom.DOMImplementationSource;

/**
 * Source of this package's DOM implementation. A null or empty feature list asks for no feature.
 */
public class DomImplementationSource implements DOMImplementationSource, IDomImplementationSource {

    /**
     * Returns the implementation when it has every feature of aFeatures ("name [version] ..."),
     * otherwise null.
     */
    public DOMImplementation getDOMImplementation(String aFeatures) {
        DOMImplementation res = DomImplementation.getInstance();
        if (aFeatures != null) {
            StringTokenizer tokens = new StringTokenizer(aFeatures);
            // A token that starts with a digit is read as the version of the feature before it.
            // For example, "Core 3.0 XML" is checked as ("Core", "3.0") and then ("XML", null); an
            // empty or blank string has no tokens and returns the implementation.
            String feature = tokens.hasMoreTokens() ? tokens.nextToken() : null;
            while (feature != null) {
                String next = tokens.hasMoreTokens() ? tokens.nextToken() : null;
                String version = null;
                // StringTokenizer never yields empty tokens, so charAt(0) always has a character
                // to test.
                if (next != null && Character.isDigit(next.charAt(0))) {
                    version = next;
                    next = tokens.hasMoreTokens() ? tokens.nextToken() : null;
                }
                // The first unsupported feature ends the scan with null; later features are not
                // checked.
                if (!res.hasFeature(feature, version)) {
                    return null;
                }
                feature = next;
            }
        }
        return res;
    }

    public DOMImplementationList getDOMImplementationList(String aFeatures) {
        ArrayList res = new ArrayList();
        DOMImplementation impl = getDOMImplementation(aFeatures);
        if (impl != null) {
            res.add(impl);
        }
        return new DOMImplementationListImpl(res);
    }
}
