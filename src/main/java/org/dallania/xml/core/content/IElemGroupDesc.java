package org.dallania.xml.core.content;

import org.dallania.xml.core.cmp.IComponent;

/**
 * A model group (sequence, choice or all) with its particles.
 */
public interface IElemGroupDesc extends IComponent {

  /**
   * Appends a particle.
   */
  void add(IElemGroupDesc aParticle);
}
