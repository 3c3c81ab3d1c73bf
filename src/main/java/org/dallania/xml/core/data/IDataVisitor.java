/*
 * Brackets each complex data object with a start and an end call, split by simple or complex
 * content.
 */
package org.dallania.xml.core.data;

/**
 * Visits data objects.
 */
public interface IDataVisitor {

  void visitAnyComplexCCDataStarts(IComplexCCData aData);

  void visitAnyComplexCCDataEnds(IComplexCCData aData);

  void visitAnyComplexSCDataStarts(IComplexSCData aData);

  void visitAnyComplexSCDataEnds(IComplexSCData aData);
}
