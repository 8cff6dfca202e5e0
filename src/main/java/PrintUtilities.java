import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints one component on a single page once the user confirms the print dialog. The component is
 * drawn into the page's imageable area, scaled down to fit when it is larger.
 */
public class PrintUtilities implements Printable {
    Component component = null;

    public PrintUtilities(Component component) {
        this.component = component;
    }

    public static void printComponent(Component component) {
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(new PrintUtilities(component));
        if (printJob.printDialog()) {
            try {
                printJob.print();
            } catch (PrinterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws the component on page 0; there is no other page.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        double scale = Math.min(1.0, Math.min(pageFormat.getImageableWidth() / component.getWidth(),
                pageFormat.getImageableHeight() / component.getHeight()));
        g2d.scale(scale, scale);
        component.printAll(g2d);
        return PAGE_EXISTS;
    }
}
