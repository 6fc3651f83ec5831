package com.lorrono.pim.exchangewebdav;

import com.lorrono.pim.base.BasePimContainer;

/**
 * The container for a Exchange over WebDAV server, reached through the PimServer of the base model.
 */
public class ExWebDavPimContainer extends BasePimContainer
{
}
