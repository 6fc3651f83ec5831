package com.lorrono.pim.sunone;

import com.lorrono.pim.base.BasePimContainer;

/**
 * The container for a Sun ONE server, reached through the PimServer of the base model.
 */
public class SunOnePimContainer extends BasePimContainer
{
}
