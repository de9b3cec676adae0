/*
 * Checks the pages shared by all roles by passing named functional suites to
 * FunctionalRun.assertPass. It also checks a database export, restore and import round trip
 * against the store of the UisWeb returned by FunctionalRun.standIn().
 */
package uis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.FunctionalRun;
import uis.support.tools.Drivers;
import uisweb.UisWeb;

class CommonPagesTest {

	@Test
	void unloggedPages() {
		FunctionalRun.assertPass("a_static_content.unlogged", "b_db_content.unlogged", "d_negative.unlogged");
	}

	@Test
	void studentOverview() {
		FunctionalRun.assertPass("a_static_content.student.ts_a_06", "b_db_content.student.ts_b_02",
				"d_negative.student.ts_d_02");
	}

	@Test
	void teacherOverview() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_14", "b_db_content.teacher.ts_b_07",
				"d_negative.teacher.ts_d_05");
	}

	@Test
	void restoreExportAndImportDB() throws Exception {
		UisWeb web = FunctionalRun.standIn();
		Configurations.getInstance().setConfiguration();
		try {
			// Removing one enrollment makes the exported state differ from the restored one, so
			// each later step can be told apart.
			web.store.unenroll("pink", "Numerical Methods");
			Path exported = Files.createTempFile("uis-db", ".xml");
			// The current database is exported as XML over HTTP straight into the temp file, so
			// the file keeps pink unenrolled.
			HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(Url.BASE_URL + "export?format=xml")).build(),
					HttpResponse.BodyHandlers.ofFile(exported));

			// The restore brings the enrollment back. This shows that the import below is what
			// removes it again.
			Home_Actions.restoreDB();
			assertTrue(web.store.enrolledBy("pink").contains("Numerical Methods"));

			Home_Actions.importDBFile(exported.toString());
			assertFalse(web.store.enrolledBy("pink").contains("Numerical Methods"));

			// Files.writeString returns the path, so the same file now holds truncated XML.
			// Importing it must leave the state unchanged.
			Home_Actions.importDBFile(Files.writeString(exported, "<uis><user").toString());
			assertFalse(web.store.enrolledBy("pink").contains("Numerical Methods"));
			Home_Actions.restoreDB();
		} finally {
			// The driver is quit even when an assertion fails.
			Drivers.quitWebDriver();
		}
	}
}
