/*
 * Binds a SOAP 1.2 encoded NMTOKENS list whose element also carries id and ref attributes. The
 * framework makes instances through DataCreator_, and visitors see them through the complex
 * simple-content callbacks. getId and getRef read the unqualified attributes as ID and IDREF data,
 * and refRef follows the reference.
 */
package org.dallania.example.soap.soap12.encoding;

import java.util.Iterator;

/**
 * Binding for an NMTOKENS value that carries id and ref attributes alongside its simple content.
 */
public class NMTOKENSData
	extends org.dallania.xml.instance.data.NMTOKENSData
	implements INMTOKENSData {
	
	public static class DataCreator_ implements org.dallania.xml.core.data.IDataCreator {
		@Override
		public org.dallania.xml.core.data.IAnyTypeData newData() {
			return new NMTOKENSData();
		}
	}
	
	protected void doAcceptStarts_(org.dallania.xml.core.data.IDataVisitor aVisitor) {
		aVisitor.visitAnyComplexSCDataStarts(this );
	}
	
	protected void doAcceptEnds_(org.dallania.xml.core.data.IDataVisitor aVisitor) {
		aVisitor.visitAnyComplexSCDataEnds(this );
	}
	
	@Override
	public java.lang.String getId() {
		Object obj_ = getImpl_().getAttributeData("", "id" );
		return ((org.dallania.xml.core.data.IIDData )obj_ ).getString();
	}
	
	@Override
	public java.lang.String getRef() {
		Object obj_ = getImpl_().getAttributeData("", "ref" );
		return ((org.dallania.xml.core.data.IIDREFData )obj_ ).getString();
	}
	
	@Override
	public org.dallania.xml.core.data.IAnyTypeData refRef() {
		// Only the first node found under the ':att:ref' key is returned; when there is none, the
		// result is null.
		Iterator iter_ = iterReferencedData_(":att:ref" );
		return iter_.hasNext() ? (org.dallania.xml.core.data.IAnyTypeData )iter_.next() : null;
	}
}
