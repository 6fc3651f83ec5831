package com.lorrono.pim.lotus;

import com.lorrono.pim.base.BasePimContainer;

/**
 * The container for a Lotus Domino server, reached through the PimServer of the base model.
 */
public class LotusPimContainer extends BasePimContainer
{
}
