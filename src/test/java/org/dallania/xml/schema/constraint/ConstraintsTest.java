package org.dallania.xml.schema.constraint;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IIDREFSData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.builder.DataContext;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.instance.data.IDREFData;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.AttributeDecl;
import org.dallania.xml.schema.cmp.AttributesModel;
import org.dallania.xml.schema.cmp.W3CTypes;

/**
 * The constraints of a type, and ID/IDREF constraints over elements stubbed as impls.
 */
public class ConstraintsTest extends TestCase {
  private final ConstraintViolations myViolations = new ConstraintViolations();
  private final List myData = new ArrayList();
  private final Map myConstraints = new HashMap();

  private static AttributeDecl attr(String aNamespace, String aName, IAnyType aType) {
    AttributeDecl res = new AttributeDecl(null, aNamespace, aName);
    res.setType(aType);
    return res;
  }

  /**
   * Returns the data of a new element of aType with the text aText and the attributes anAttributes
   * (local name, value, ...), checked with the type's constraints and aMore.
   */
  private IAnyTypeData element(IAnyType aType, final String aText, String[] anAttributes, IConstraint[] aMore) {
    final Map attributes = new HashMap();
    for (int i = 0; i < anAttributes.length; i += 2) {
      final String value = anAttributes[i + 1];
      attributes.put(anAttributes[i], Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IAttributeImpl.class}, new InvocationHandler() {
        public Object invoke(Object aProxy, Method aMethod, Object[] anArgs) {
          return "getTextContent".equals(aMethod.getName()) ? value : null;
        }
      }));
    }
    IElementImpl impl = (IElementImpl) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IElementImpl.class}, new InvocationHandler() {
      public Object invoke(Object aProxy, Method aMethod, Object[] anArgs) {
        return "getTextContent".equals(aMethod.getName()) ? aText
          : "getAttributeImpl".equals(aMethod.getName()) ? attributes.get(anArgs[1]) : null;
      }
    });
    AnyTypeData res = (AnyTypeData) aType.getDataCreator().newData();
    res.setType_(aType);
    res.setImpl_(impl);
    List constraints = new ArrayList();
    for (Iterator i = aType.getConstraints().iterConstraints(); i.hasNext();) {
      constraints.add(i.next());
    }
    constraints.addAll(Arrays.asList(aMore));
    myData.add(res);
    myConstraints.put(res, constraints);
    return res;
  }

  private void checkAndResolve(DataContext aContext) throws XmlException {
    for (int pass = 0; pass < 2; pass++) {
      for (Iterator i = myData.iterator(); i.hasNext();) {
        IAnyTypeData data = (IAnyTypeData) i.next();
        for (Iterator j = ((List) myConstraints.get(data)).iterator(); j.hasNext();) {
          IConstraint c = (IConstraint) j.next();
          if (0 == pass) {
            c.check(data, aContext);
          } else {
            c.resolve(data, aContext);
          }
        }
      }
    }
  }

  public void testAddAndCopy() {
    IConstraints base = new Constraints();
    IConstraint attributes = new AttributesConstraint(new AttributesModel());
    base.add(attributes, myViolations, null);
    base.add(new IdConstraint(attr(null, "id", W3CTypes.id), null), myViolations, null);
    IConstraints derived = base.shallowCopy();
    IConstraint ownAttributes = new AttributesConstraint(new AttributesModel());
    derived.add(ownAttributes, myViolations, null);
    assertEquals(Collections.singletonList(ownAttributes), derived.getConstraintList(ConstraintType.ATTRIBUTES));
    assertEquals(Collections.singletonList(attributes), base.getConstraintList(ConstraintType.ATTRIBUTES));
    assertEquals(0, myViolations.size());
    derived.add(new IdConstraint(attr(null, "id2", W3CTypes.id), null), myViolations, null);
    assertEquals(1, myViolations.size());
    assertEquals(":att:idRef", new IdRefConstraint(attr(null, "idRef", W3CTypes.idRef), null).getConstraintKey());
    IdRefsConstraint refs = new IdRefsConstraint(attr("n", "r", W3CTypes.idRefs), null);
    assertEquals("n:att:r", refs.getConstraintKey());
    assertFalse(refs.isSingleNotMultipleReference());
    assertEquals(ConstraintType.ID_REFS, refs.getConstraintType());
    assertEquals(ConstraintType.CONTENT, new IdRefsConstraint().getConstraintType());
  }

  public void testIdsAndReferences() throws XmlException {
    AttributeDecl idAttr = attr(null, "id", W3CTypes.id);
    IdRefConstraint idRefAttr = new IdRefConstraint(attr(null, "idRef", W3CTypes.idRef), null);
    IdRefsConstraint idRefsAttr = new IdRefsConstraint(attr(null, "idRefs", W3CTypes.idRefs), null);
    IConstraint[] none = new IConstraint[0];
    IAnyTypeData o1 = element(W3CTypes.anyType, "", new String[] {"id", "o1"}, new IConstraint[] {new IdConstraint(idAttr, null)});
    IAnyTypeData o2 = element(W3CTypes.id, " o2 ", new String[0], none);
    IAnyTypeData refs = element(W3CTypes.anyType, "", new String[] {"idRef", "o2", "idRefs", "o2 o1\to2"}, new IConstraint[] {idRefAttr, idRefsAttr});
    IDREFData ref = (IDREFData) element(W3CTypes.idRef, "o1", new String[0], none);
    IIDREFSData contentRefs = (IIDREFSData) element(W3CTypes.idRefs, "o1 o2", new String[0], none);
    DataContext context = new DataContext(false);
    checkAndResolve(context);
    assertEquals(0, context.getViolations().size());
    assertSame(o1, ref.getReferencedData());
    Iterator i = contentRefs.iterReferencedData();
    assertSame(o1, i.next());
    assertSame(o2, i.next());
    assertFalse(i.hasNext());
    assertEquals(Arrays.asList(new Object[] {o2, o1, o2}), referenced(refs, idRefsAttr.getConstraintKey()));
    assertEquals(Collections.singletonList(o2), referenced(refs, idRefAttr.getConstraintKey()));

    element(W3CTypes.id, "o1", new String[0], none);
    IDREFData unresolved = (IDREFData) element(W3CTypes.idRef, "o9", new String[0], none);
    context = new DataContext(false);
    checkAndResolve(context);
    assertEquals(2, context.getViolations().size());
    assertTrue(context.getViolations().toString(), context.getViolations().toString().startsWith("duplicate ID 'o1'\nno ID 'o9'"));
    assertNull(unresolved.getReferencedData());
    try {
      checkAndResolve(new DataContext(true));
      fail();
    } catch (XmlException e) {
      assertEquals("duplicate ID 'o1'", e.getMessage());
    }
  }

  /**
   * Returns what aData's reference key aKey yields (through the generated-code helper).
   */
  private static List referenced(IAnyTypeData aData, String aKey) {
    List res = new ArrayList();
    try {
      Method m = AnyTypeData.class.getDeclaredMethod("iterReferencedData_", new Class[] {String.class});
      m.setAccessible(true);
      for (Iterator i = (Iterator) m.invoke(aData, new Object[] {aKey}); i.hasNext();) {
        res.add(i.next());
      }
    } catch (Exception e) {
      throw new IllegalStateException(e.toString());
    }
    return res;
  }
}
