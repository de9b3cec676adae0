/*
 * Groups the shared header, the student menu and the common overview part into one student
 * overview page object, adding no elements of its own.
 */
package uis.support.pageobjects.student;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.commonparts.Overview_Page;
import uis.support.pageobjects.student.parts.Stu_Menu_Page;

public class Stu_Overview_Page extends PageObject {

	public Header_Page header = new Header_Page();
	public Stu_Menu_Page menu = new Stu_Menu_Page();
	public Overview_Page overview = new Overview_Page();

}
