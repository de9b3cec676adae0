package uis.support.pageobjects.teacher;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.commonparts.Overview_Page;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;

/**
 * Class containing elements and methods for Overview page
 */
public class Tea_Overview_Page extends PageObject {

	// page parts
	public Header_Page header; //common header of the page
	public Tea_Menu_Page menu;
	public Overview_Page overview;

	
	public Tea_Overview_Page() {
		header = new Header_Page();
		menu = new Tea_Menu_Page();
		overview = new Overview_Page();
	}
	
}
