package org.dallania.xml.core.content;

import java.util.List;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.IComponent;

/**
 * A particle of a content model: a model group (sequence, choice or all) with its particles, an
 * element declaration or reference, or an element wildcard.
 */
public interface IElemGroupDesc extends IComponent {

  /**
   * Appends a particle.
   */
  void add(IElemGroupDesc aParticle);

  /**
   * Returns minOccurs and maxOccurs of this particle.
   */
  IRange getRange();

  /**
   * Returns the particles of a model group, an empty list for other particles.
   */
  List getParticles();
}
