// Stand-in for the OM SDK's media events as Mintegral bundles it, which no registry here serves.
package com.iab.omid.library.mmadbridge.adsession.media;

public enum InteractionType
{
	CLICK
}
