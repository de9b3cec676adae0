/*
 * Checks that three fields on the home page are not empty. Before any test, it opens the index
 * page and builds a single Home_Page. Then three ordered tests each read one field and pass
 * whether it has text to Check.checkCorrectness, along with the message "has no value".
 */
package uis.functional_tests.a_static_content.unlogged.ts_a_02;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Home_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.02: <Home page>")
public class TS_A_02 {

    // Static because the static BeforeAll method assigns it; all three tests share this one
    // instance.
    private static Home_Page homePage;

    @BeforeAll
    public static void setUpBeforeAll() {
        Click.openUrlAndWait(Url.URL_INDEX);
        homePage = new Home_Page();
    }

    @Order(1)
    @Test
    @Tag("MAJOR")
    @DisplayName("TC.A.02.01.01: text")
    void BuildNumber_text(){
        String actualText = homePage.getBuildNumber();
        // The result is true only when some text was read. A null from the getter would throw a
        // NullPointerException before Check runs.
        boolean result = !actualText.isEmpty();
        String selector = "homePage.build-version";
        // Check receives only the boolean, so any non-empty text passes, whatever its content.
        Check.checkCorrectness(result, selector,"has no value");
    }

    @Order(2)
    @Test
    @Tag("MAJOR")
    @DisplayName("TC.A.02.02.01: text")
    void DefectCloneVersion_text(){
        String actualText = homePage.getDefectCloneVersion();
        boolean result = !actualText.isEmpty();
        String selector = "homePage.inject-version";
        Check.checkCorrectness(result, selector,"has no value");
    }

    @Order(3)
    @Test
    @Tag("CRITICAL")
    @DisplayName("TC.A.02.03.01: text")
    void FirstExamDate_text(){
        // This field is tagged CRITICAL, while the two version fields above are tagged MAJOR.
        String actualText = homePage.getFirstExamDate();
        boolean result = !actualText.isEmpty();
        String selector = "homePage.exam-date";
        Check.checkCorrectness(result, selector,"has no value");
    }

}
