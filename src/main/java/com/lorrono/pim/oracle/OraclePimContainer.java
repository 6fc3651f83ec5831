package com.lorrono.pim.oracle;

import com.lorrono.pim.base.BasePimContainer;

/**
 * The container for a Oracle collaboration server, reached through the PimServer of the base model.
 */
public class OraclePimContainer extends BasePimContainer
{
}
