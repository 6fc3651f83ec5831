package com.lorrono.pim.exchange;

import com.lorrono.pim.base.BasePimContainer;

/**
 * The container for a Exchange server, reached through the PimServer of the base model.
 */
public class ExchangePimContainer extends BasePimContainer
{
}
