/*
 * Looks up deep-link entries by scanning a fixed table of URL templates. The table covers five
 * hosts, each with zero, one or two path segments and with or without a trailing slash, and every
 * entry targets DeepLinkManager as a class. parseUri walks the table in list order and returns the
 * first entry whose template matches. The table is the only state and is not changed after the
 * class loads.
 */
package com.braririo.app.presentation.deep_links;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the library's Parser contract, whose single lookup method is parseUri below.
 */
public final class DeepLinkActivityDetailsModuleLoader implements Parser {

    /**
     * The unmodifiable wrapper means shared readers cannot add or drop routes. Templates that
     * differ only by a trailing slash are separate entries, for example the bare host both with
     * and without a slash, so each spelling has its own template. All thirty entries share the
     * same target class, type and null final argument.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
	new DeepLinkEntry("https://www.links-a.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-b.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-c.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-d.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-e.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-a.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-b.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-c.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-d.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-e.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-a.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-b.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-c.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-d.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-e.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-a.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-a.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-b.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-b.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-c.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-c.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-d.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-d.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-e.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-e.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-a.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-b.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-c.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-d.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
	new DeepLinkEntry("https://www.links-e.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null)
    ));

    @Override
    public DeepLinkEntry parseUri(String uriString) {
	// This is a linear scan in list order where the first match wins, so moving an entry earlier
	// changes which entry a link resolves to when templates overlap.
	for (DeepLinkEntry entry : REGISTRY) {
	    if (entry.matches(uriString)) {
		return entry;
	    }
	}
	// Null means no template matched, for example a link on a host not listed above, so callers
	// must handle it.
	return null;
    }
}
