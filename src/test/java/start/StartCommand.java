/*
 * Runs the app's start under Robolectric and turns its first screen into console text and an
 * image. start brings up both local servers and the providers before the launch, so the launched
 * activity's first requests find them, and then polls ScreenTestKit until the texts settle.
 * render, draw, fill and text form a small software painter: render stacks the windows, and draw
 * walks each view tree depth-first, handing solid drawables to fill and labels to text. The two
 * fonts are loaded once by the static initialiser and shared by every text draw.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import catalogserver.CatalogServer;
import com.britetec.flags.R;
import com.britetec.presentation.view.ScreenTestKit;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import leagueserver.LeagueServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start command (README "Start the app"): `./build.sh test -Dtest=StartCommand` (excluded from the normal
 * test run). Robolectric boots QuizzFlagsApplication; this does the host's part: the league stand-in on the port of
 * functions_host and the catalog stand-in on the port of other_apps_host, the manifest's content providers, and
 * the launch of the manifest's launcher activity. It prints the texts of the screen the app shows and saves a PNG
 * of it to target/start-screen.png (drawn here from the views: Robolectric's native graphics has no Linux Arm build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartCommand {
    // Android's font, from Robolectric's runtime jar (so that no system font is needed)
    private static final Font ROBOTO = font("Roboto-Regular");
    private static final Font ROBOTO_BOLD = font("Roboto-Bold");

    /**
     * Turns the checked font errors into an unchecked one so that the static fields can call it; a
     * failure there stops the class from loading.
     */
    private static Font font(String name) {
        try (InputStream in = StartCommand.class.getResourceAsStream("/fonts/" + name + ".ttf")) {
            return Font.createFont(Font.TRUETYPE_FONT, in);
        } catch (IOException | FontFormatException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each port is read from the host setting, so the servers listen exactly where the app
        // will connect.
        LeagueServer.start(Uri.parse(app.getString(R.string.functions_host)).getPort());
        CatalogServer.start(Uri.parse(app.getString(R.string.other_apps_host)).getPort());
        ScreenTestKit.installProviders();
        // The manifest must declare a launcher activity; otherwise launcher is null and the next
        // line throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, as a real launch would.
        Robolectric.buildActivity(activity, launcher).setup();

        // The start is over when the screen's texts stay the same for 2 s (30 s at most)
        List<String> texts = new ArrayList<>();
        // Each change of the texts resets stableSince: if the last change comes at 7 s, the loop
        // ends near 9 s. A screen with no text at all matches the empty starting list and ends the
        // loop after 2 s.
        long stableSince = System.currentTimeMillis();
        for (long end = stableSince + 30_000; System.currentTimeMillis() < end
                && System.currentTimeMillis() - stableSince < 2_000; ) {
            ScreenTestKit.idle();
            List<String> now = ScreenTestKit.texts();
            if (!now.equals(texts)) {
                texts = now;
                stableSince = System.currentTimeMillis();
            }
        }
        System.out.println("=== The screen that the app shows (" + activity.getSimpleName() + "):");
        // Newlines are flattened so that each text prints on one line.
        texts.forEach(text -> System.out.println("  " + text.replace('\n', ' ')));
        // A relative path, resolved from the process's working directory.
        File png = new File("target/start-screen.png");
        ImageIO.write(render(ScreenTestKit.windows()), "png", png);
        System.out.println("=== Saved " + png.getAbsolutePath());
    }

    // The windows drawn from their views: backgrounds and colour drawables as filled boxes, texts with their size,
    // colour and gravity; each dialog centred over a dimmed screen
    private static BufferedImage render(List<View> windows) {
        // The first window is the activity's screen and sets the image size: 360 x 640 dp at the
        // xhdpi density of 2 gives 720 x 1280 pixels. An empty list throws here.
        View screen = windows.get(0);
        BufferedImage image = new BufferedImage(screen.getWidth(), screen.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        for (View window : windows) {
            int x = 0;
            int y = 0;
            if (window != screen) {
                // Each later window first lays a black veil with alpha 0x99 (153 of 255) over
                // everything drawn so far, so with stacked dialogs the lower ones are darkened
                // again.
                g.setColor(new Color(0, 0, 0, 0x99));
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                // A 600 px wide dialog on the 720 px image starts at x = (720 - 600) / 2 = 60.
                x = (image.getWidth() - window.getWidth()) / 2;
                y = (image.getHeight() - window.getHeight()) / 2;
            }
            draw(g, window, x, y);
        }
        g.dispose();
        return image;
    }

    private static void draw(Graphics2D g, View view, int left, int top) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Painted back to front: background, then image content, then text, then the children over
        // them.
        fill(g, view.getBackground(), left, top, view.getWidth(), view.getHeight());
        if (view instanceof ImageView) {
            fill(g, ((ImageView) view).getDrawable(), left, top, view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text(g, (TextView) view, left, top);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A child's place is its offset in the parent minus the parent's scroll: a child
                // at top 300 in a group scrolled by 100 lands 200 px below the group's top. View
                // translation and scaling are not applied.
                draw(g, child, left + child.getLeft() - group.getScrollX(), top + child.getTop() - group.getScrollY());
            }
        }
    }

    private static void fill(Graphics2D g, Drawable drawable, int left, int top, int width, int height) {
        // Only solid colours are painted; bitmaps, vectors, other drawables and a null drawable
        // leave the area untouched.
        Integer argb = null;
        if (drawable instanceof ColorDrawable) {
            argb = ((ColorDrawable) drawable).getColor();
        } else if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            // The state list's default colour is taken whatever the view's state; a gradient
            // without a solid colour has a null list and is skipped.
            argb = ((GradientDrawable) drawable).getColor().getDefaultColor();
        }
        if (argb != null) {
            g.setColor(new Color(argb, true));
            // A zero arc width gives square corners for colour drawables, while every gradient
            // shape gets the same 24 px rounding whatever its own corner radius.
            g.fillRoundRect(left, top, width, height, drawable instanceof GradientDrawable ? 24 : 0, 24);
        }
    }

    private static void text(Graphics2D g, TextView view, int left, int top) {
        boolean bold = view.getTypeface() != null && view.getTypeface().isBold();
        // getTextSize is in pixels, and AWT maps one point to one pixel on this image, so a 16sp
        // label at xhdpi becomes a 32 px font.
        g.setFont((bold ? ROBOTO_BOLD : ROBOTO).deriveFont(view.getTextSize()));
        g.setColor(new Color(view.getCurrentTextColor(), true));
        FontMetrics metrics = g.getFontMetrics();
        // The wrap width is the content width but never less than one 'M', so a zero-width view
        // still gets a positive limit.
        int width = Math.max(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(), metrics.charWidth('M'));
        List<String> lines = new ArrayList<>();
        for (String paragraph : view.getText().toString().split("\n")) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                // Greedy wrap: a word joins the line unless the joined text would be wider than
                // width. The first word of a line is always kept, so a word wider than the view
                // overflows on a line of its own.
                if (line.length() > 0 && metrics.stringWidth(line + " " + word) > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                line.append(line.length() > 0 ? " " : "").append(word);
            }
            lines.add(line.toString());
        }
        int gravity = view.getGravity();
        int height = lines.size() * metrics.getHeight();
        int y = top + view.getPaddingTop();
        // Only CENTER_VERTICAL, which CENTER also sets, moves the block, and it centres it in the
        // whole view, ignoring padding; bottom gravity draws from the top padding, the same as
        // top.
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
            y = top + (view.getHeight() - height) / 2;
        }
        for (String line : lines) {
            int x = left + view.getPaddingLeft();
            // Likewise only horizontal centring is honoured; right or end gravity lines start at
            // the left padding.
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                x = left + (view.getWidth() - metrics.stringWidth(line)) / 2;
            }
            // drawString places the baseline, so the ascent is added to reach the top of each line
            // box.
            g.drawString(line, x, y + metrics.getAscent());
            y += metrics.getHeight();
        }
    }
}
