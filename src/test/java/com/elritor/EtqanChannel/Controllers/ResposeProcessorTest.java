/*
 * Feeds ResposeProcessor.getPlayLists a feed with an incomplete playlist in the middle and an
 * incomplete video inside the first one. The test then pins which entries survive.
 */
package com.elritor.EtqanChannel.Controllers;

import static org.junit.Assert.assertEquals;

import com.elritor.EtqanChannel.Model.PlayList;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResposeProcessorTest {

	@Test
	public void aBrokenEntryDropsTheRestButKeepsWhatWasReadBeforeIt() {
		String video = "{'videoid':'v1','title':'One','description2':'d','published':'2015-01-01','duration':'60'}";
		// P1 holds one full video and one with only an id; P2 has only an id; P3 is complete but
		// comes after P2.
		String feed = "{'feed':[{'playlistId':'P1','title':'First','published':'p','thumbId':'v1','videosCount':'2',"
				+ "'videos':[" + video + ",{'videoid':'v2'}]},{'playlistId':'P2'},{'playlistId':'P3','title':'Third',"
				+ "'published':'p','thumbId':'v1','videosCount':'0','videos':[]}]}";
		ArrayList<PlayList> playLists = ResposeProcessor.getPlayLists(feed, RuntimeEnvironment.getApplication());
		// Only P1 is expected. Reading stops at the broken P2, so the complete P3 is lost. Inside
		// P1 the bare v2 is dropped while v1 stays and takes P1 as its parentId.
		assertEquals(1, playLists.size());
		assertEquals("First", playLists.get(0).title);
		assertEquals(1, playLists.get(0).videos.size());
		assertEquals("P1", playLists.get(0).videos.get(0).parentId);
	}
}
