// Does the image viewer's part, so that each job runs from the command line.

import com.ge.med.StdAnno.ApDicomElement;
import com.ge.med.StdAnno.ApLocation;
import com.ge.med.StdAnno.ApSeg;
import com.ge.med.StdAnno.ApStyle;
import com.ge.med.StdAnno.ApValueAccessor;
import com.ge.med.cse.cvf.comparators.DefaultImComparator;
import com.ge.med.cse.cvf.controls.CVWindowController;
import com.ge.med.idc.Capable;
import com.ge.med.idc.WindowLevelCapable;
import com.ge.med.terra.jami.XpDicomElement;
import com.ge.med.terra.jami.XpMedicalImage;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Comparator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Each mode sets up its viewer objects from the arguments, runs one step and prints the result on
 * standard output.
 */
public class Example
{
	/**
	 * Anything else, including window with other than five values after it, prints the usage lines
	 * and exits with status 2.
	 */
	public static void main(String[] args) throws Exception
	{
		if (args.length >= 4 && args[0].equals("annotate"))
			annotate(args);
		else if (args.length >= 2 && args[0].equals("sort"))
			sort(args);
		else if (args.length == 6 && args[0].equals("window"))
			window(args);
		else
		{
			System.err.println("usage: Example annotate STYLE HEADER LEVEL [name=value ...]");
			System.err.println("       Example sort asc|desc N...");
			System.err.println("       Example window MODALITY MIN MAX DX DY");
			System.exit(2);
		}
	}

	static void annotate(String[] args) throws Exception
	{
		// STYLE is a class-name prefix in ApStyle's package, so MGLEFT loads MGLEFTApStyle; an
		// unknown name throws ClassNotFoundException out of main.
		ApStyle style = (ApStyle) Class.forName("com.ge.med.StdAnno." + args[1] + "ApStyle").getDeclaredConstructor().newInstance();
		final Properties header = new Properties();
		try (FileInputStream in = new FileInputStream(args[2]))
		{
			// Keys are group and element in decimal, such as 16,16, since the accessor joins the
			// two ints with a comma.
			header.load(new InputStreamReader(in, "UTF-8"));
		}
		style.valueAccessor = new ApValueAccessor()
		{
			// A missing key gives a null apdString with isValued false; index is not used, and
			// only type 0 also fills apdInteger through ApStyle.toInt.
			public ApDicomElement getValue(int group, int element, int index, int type)
			{
				ApDicomElement d = new ApDicomElement();
				d.apdString = header.getProperty(group + "," + element);
				d.isValued = d.apdString != null;
				if (type == 0)
					d.apdInteger = ApStyle.toInt(d.apdString);
				return d;
			}
		};
		// Reset precedes the variables and build, as in ApStyleTest, where build alone keeps
		// header values read by an earlier build.
		style.reset();
		for (int i = 4; i < args.length; i++)
		{
			// Splits at the first '=', so a value may itself contain '='; an argument without '='
			// makes indexOf return -1 and substring throw.
			String name = args[i].substring(0, args[i].indexOf('='));
			String value = args[i].substring(args[i].indexOf('=') + 1);
			// Each value is offered as a String, an int and a double, and a variable keeps only
			// its own type: frameIndex=3 takes the int 3, zoomFactor=2 the double 2.0, kvp=30 the
			// string.
			style.setRTVar(name, value);
			try
			{
				style.setRTVar(name, Integer.parseInt(value));
			}
			catch (NumberFormatException e)
			{
			}
			try
			{
				style.setRTVar(name, Double.parseDouble(value));
			}
			catch (NumberFormatException e)
			{
			}
		}
		style.build(style);
		// LEVEL names a group selection such as all, partial or none, which sets the flags in
		// style.groupOn.
		style.selectGroup(args[3]);
		Vector shown = new Vector();
		for (int i = 0; i < style.segs.size(); i++)
		{
			ApSeg s = (ApSeg) style.segs.elementAt(i);
			if (style.groupOn[s.groupNumber])
				shown.addElement(s);
		}
		Collections.sort(shown, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				ApLocation a = ((ApSeg) o1).location;
				ApLocation b = ((ApSeg) o2).location;
				if (a.corner != b.corner)
					return a.corner - b.corner;
				if (a.line != b.line)
					return a.line - b.line;
				return a.index - b.index;
			}
		});
		for (int i = 0; i < shown.size(); i++)
		{
			ApSeg s = (ApSeg) shown.elementAt(i);
			// Prints corner, line, index, the language-0 tooltip (null for an out-of-range key)
			// and the quoted text.
			System.out.println(s.location.corner + " " + s.location.line + " " + s.location.index + " "
				+ style.getTooltip(0, s.annotationKey) + " \"" + s.text + "\"");
		}
	}

	/**
	 * Each N is stored as element 0x20,0x13 of an image; the comparator compares trimmed numbers,
	 * so sort asc 10 2 1 prints 1 2 10.
	 */
	static void sort(String[] args)
	{
		Vector images = new Vector();
		for (int i = 2; i < args.length; i++)
		{
			XpMedicalImage image = new XpMedicalImage();
			XpDicomElement number = new XpDicomElement(0x20, 0x13);
			number.value = args[i];
			image.setValue(number);
			images.addElement(image);
		}
		DefaultImComparator comparator = new DefaultImComparator();
		// Any word but desc sorts ascending.
		comparator.ascending = !args[1].equals("desc");
		Collections.sort(images, comparator);
		StringBuffer line = new StringBuffer();
		for (int i = 0; i < images.size(); i++)
		{
			XpDicomElement number = new XpDicomElement(0x20, 0x13);
			((XpMedicalImage) images.elementAt(i)).getValue(number);
			// Joins the values in sorted order with single spaces; no N gives an empty line.
			line.append(i == 0 ? "" : " ").append(number.value);
		}
		System.out.println(line);
	}

	static void window(String[] args)
	{
		View view = new View();
		XpDicomElement modality = new XpDicomElement(0x8, 0x60);
		modality.value = args[1];
		view.image.setValue(modality);
		view.min = Double.parseDouble(args[2]);
		view.max = Double.parseDouble(args[3]);
		CVWindowController controller = new CVWindowController();
		controller.setTarget(view);
		int x = 100, y = 100;
		// dispatchEvent runs the listeners on this thread, so the press sets the start point and
		// min and max are already updated when printed.
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
			x + Integer.parseInt(args[4]), y + Integer.parseInt(args[5]), 0, false, MouseEvent.BUTTON1));
		System.out.println("min=" + view.min + " max=" + view.max);
	}

	// The viewer's image view: it offers itself as WindowLevelCapable.
	static class View extends JComponent implements Capable, WindowLevelCapable
	{
		XpMedicalImage image = new XpMedicalImage();
		double min, max;

		/**
		 * Only WindowLevelCapable's full class name gets this view back; other names get null.
		 */
		public Object getCapable(String name)
		{
			return name.equals(WindowLevelCapable.class.getName()) ? this : null;
		}

		public double getWinMin()
		{
			return min;
		}

		public double getWinMax()
		{
			return max;
		}

		public void setWinMinMax(double min, double max)
		{
			this.min = min;
			this.max = max;
		}

		public XpMedicalImage getImage()
		{
			return image;
		}
	}
}
