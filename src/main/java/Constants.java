/*
 * Holds program-wide settings as mutable statics. These are default colours, a font name, a title,
 * HTML text for the main tab and a table of image file names. The colour fields are read when
 * components are painted or recoloured, and ChangeColors overwrites them when its OK is pressed,
 * so every later reader sees the new values.
 */
import java.awt.Color;

public class Constants {
    static int NO_USER_PROPERTY         =0;
    static int ONE_USER_PROPERTY        =1;
    static int TWO_USER_PROPERTY        =2;
    static int PROPERTY_TAB_OPENED      =-1;
    /**
     * Not final because ChangeColors assigns new values at runtime. The values shown here are only
     * the startup defaults.
     */
    static Color labelColor             = Color.black;
    static Color smallCursorColor       = Color.yellow;
    static Color bigCursorColor         = new Color(0,153,153);
    static Color backGround             = Color.white;
    static Color graphOuterColor        = Color.orange;
    static Color graphExpectedColor     = new java.awt.Color(0, 153, 153);
    static Color graphCurrentColor      = Color.black;
    static String fontName              = "Verdana";
    static String title                 ="WKM-EAM (Community Edition)";
    /**
     * Swing renders label text that begins with an <HTML> tag as HTML, so the BR tags produce line
     * breaks and CENTER centres the lines.
     */
    static public String getMainTabText() {
        StringBuffer text = new StringBuffer();
        text.append("<HTML>");
        text.append("<CENTER>");
        text.append("The scores shown represent the consolidation of all the 5P results.");
        text.append("<BR>");
        text.append("This gives an indication of the maturity Enterprise Architecture function in the organisation.");
        text.append("<BR>");
        text.append("<BR>");
        text.append("Changing the score in the individual domains will result in the overall maturity assessment being modifed. ");
        text.append("</CENTER>");
        text.append("<HTML>");

        return text.toString();
    }
    /**
     * Six rows of image file names with lengths 6, 9, 11, 9, 11 and 10. Every row ends with
     * "average.jpg", and rows 1 to 5 hold two empty strings just before that last entry.
     */
    static String imageNames[][] = {
        {"principles.jpg",
        "processes.jpg",
        "practices.jpg",
        "patterns.jpg",
        "portfolio.jpg",
        "average.jpg"
    },
        {"business.jpg",
        "application.jpg",
        "information.jpg",
        "data.jpg",
        "infrastructure.jpg",
        "foundation.jpg",
        "",
        "",
        "average.jpg"},
        {"business.jpg",
        "std.jpg",
        "information.jpg",
        "orchestration.jpg",
        "production.jpg",
        "documentation.jpg",
        "3rd-party.jpg",
        "contribution.jpg",
        "",
        "",
        "average.jpg"},
        {"businessoperation.jpg",
        "applicationdesign.jpg",
        "applicationbuild.jpg",
        "governance.jpg",
        "servicedelivery.jpg",
        "support.jpg",
        "",
        "",
        "average.jpg"},
        {"publication.jpg",
        "promotion.jpg",
        "development.jpg",
        "usage.jpg",
        "application.jpg",
        "infrastructure.jpg",
        "security.jpg",
        "re-use.jpg",
        "",
        "",
        "average.jpg"},
        {"service.jpg",
        "application.jpg",
        "middleware.jpg",
        "storage.jpg",
        "servers.jpg",
        "otherinfra.jpg",
        "techniques.jpg",
        "",
        "",
        "average.jpg"}
    };
}
