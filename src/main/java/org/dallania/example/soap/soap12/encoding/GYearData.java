/*
 * Extends the library gYear data with getters for the id and ref attributes and a lookup of the
 * node that ref points to. Visits are reported through the visitAnyComplexSCData start and end
 * callbacks.
 */
package org.dallania.example.soap.soap12.encoding;

import java.util.Iterator;

public class GYearData
	extends org.dallania.xml.instance.data.GYearData
	implements IGYearData {
	
	/**
	 * Creator that yields a new, empty GYearData on each newData call.
	 */
	public static class DataCreator_ implements org.dallania.xml.core.data.IDataCreator {
		@Override
		public org.dallania.xml.core.data.IAnyTypeData newData() {
			return new GYearData();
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
		Iterator iter_ = iterReferencedData_(":att:ref" );
		// Takes only the first referenced item, or null when the iterator is empty.
		return iter_.hasNext() ? (org.dallania.xml.core.data.IAnyTypeData )iter_.next() : null;
	}
}
