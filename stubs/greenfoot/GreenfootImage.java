/*
 * Backs each image with an ARGB BufferedImage drawn through java.awt.
 */
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Stand-in for Greenfoot's GreenfootImage over a java.awt BufferedImage: images read from
 * images/&lt;path&gt;, blank, copied or made of a text. Only the members the game calls.
 */
public class GreenfootImage
{
    private BufferedImage image;
    private Color color = Color.BLACK;
    private int transparency = 255;

    public GreenfootImage(String filename)
    {
        try
        {
            image = ImageIO.read(new File("images", filename));
        }
        catch (IOException e)
        {
            image = null;
        }
        if (image == null)
        {
            throw new IllegalArgumentException("Could not load image from: images/" + filename);
        }
        BufferedImage file = image;
        image = new BufferedImage(file.getWidth(), file.getHeight(), BufferedImage.TYPE_INT_ARGB);
        image.createGraphics().drawImage(file, 0, 0, null);
    }

    public GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public GreenfootImage(GreenfootImage other)
    {
        this(other.getWidth(), other.getHeight());
        image.createGraphics().drawImage(other.image, 0, 0, null);
        transparency = other.transparency;
    }

    /**
     * Text with line breaks is drawn here as a single line, unlike Greenfoot, which lays out each
     * line of the string separately.
     */
    public GreenfootImage(String text, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics m = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        image = new BufferedImage(Math.max(1, m.stringWidth(text)), m.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(foreground);
        g.setFont(font);
        g.drawString(text, 0, m.getAscent());
        g.dispose();
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    public void drawImage(GreenfootImage other, int x, int y)
    {
        Graphics2D g = image.createGraphics();
        other.paint(g, x, y);
        g.dispose();
    }

    public void clear()
    {
        image = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    public void drawOval(int x, int y, int width, int height)
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.drawOval(x, y, width, height);
        g.dispose();
    }

    public void fillOval(int x, int y, int width, int height)
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillOval(x, y, width, height);
        g.dispose();
    }

    public void fillRect(int x, int y, int width, int height)
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(x, y, width, height);
        g.dispose();
    }

    /** 0 (invisible) to 255 (opaque), for the whole image. */
    public void setTransparency(int transparency)
    {
        this.transparency = transparency;
    }

    void paint(Graphics2D g, int x, int y)
    {
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transparency / 255f));
        g.drawImage(image, x, y, null);
    }
}
