/**
 * This utility class holds helper methods used by other classes of the tool 
 *
 **/
public class MyUtils
{	
	/**
	 * This method is used to determine if a particular attribute is user defined or not 
	 * @param cur
	 * @param tabIndex
	 * @param index
	 * @return
	 */
	public static boolean userDefinedProperty(Cursor cur, int tabIndex, int index)
	{
		//The two attributes before the last one of every tab except the first are user defined
		if((index >= (cur.attributeNames[tabIndex].length) - 3) && (index < (cur.attributeNames[tabIndex].length) - 1)  && (tabIndex != 0))
		{
			// True only for the two indices before the last one, on any tab except 0. For example,
			// with length 10 this means indices 7 and 8.
			return true;
		}
		else
			return false;
	}//END of userDefinedProperty
	
	

}
