#!/usr/bin/env python3
# The stand-in art, made once from the project root: python3 tools/make-art.py
# Each placeholder image that showed nothing (a colour without a size in a wrap_content view or beside a text) or
# looked the same as its neighbours becomes one solid rectangle of its own: an XML shape in res/drawable with its
# colour and size, whose old colour entry leaves res/values; a small PNG where the code decodes it as a bitmap (the
# scratch cards, the catalog stand-in's app icons). The empty Lottie animations get one solid layer.
import colorsys
import json
import pathlib
import re
import struct
import zlib

RES = pathlib.Path('src/main/res')


def hsv(index, count, saturation, value):
    r, g, b = colorsys.hsv_to_rgb(index / count, saturation, value)
    return '#FF%02X%02X%02X' % (round(r * 255), round(g * 255), round(b * 255))


# name: (colour, or None to keep the one in res/values; width dp; height dp)
SHAPES = {
    'ic_topbar_learned': ('#FF8BC34A', 24, 24), 'ic_topbar_star': ('#FFFFD600', 24, 24),
    'ic_topbar_ticket': ('#FF4DB6AC', 24, 24), 'ic_topbar_back': ('#FF0D47A1', 32, 32),
    'ic_lesson_chrono': ('#FF7E57C2', 16, 16), 'ic_lesson_chrono_done_revert': ('#FFFFFFFF', 24, 24),
    'ic_lesson_chrono_broken_revert': ('#FFFFCC80', 24, 24),
    'ic_league_settings': ('#FF546E7A', 32, 32), 'ic_league_help': ('#FF5C6BC0', 32, 32),
    'ic_league_highscore': ('#FFFF7043', 32, 32),
    'ic_shop_ads': ('#FFEF5350', 24, 24), 'ic_shop_energy': ('#FFFF7043', 24, 24),
    'ic_shop_avatars': ('#FFBA68C8', 24, 24), 'ic_shop_check': (None, 24, 24),
    'ic_sound_on': (None, 32, 32), 'ic_sound_off': (None, 32, 32),
    'ic_mascot': (None, 96, 96), 'ic_mascot_sad': (None, 96, 96),
    'ic_star': (None, 48, 48), 'ic_star_empty': ('#FFB0BEC5', 48, 48), 'ic_star_grey': (None, 24, 24),
    'ic_mascot_stroke': (None, 48, 48), 'ic_star_stroked': (None, 48, 48), 'booster': (None, 48, 48),
    'ic_energy_stroke': (None, 48, 48), 'ic_gem_stroke': (None, 48, 48),
    'ic_star_inner': (None, 24, 24), 'ic_star_inner_broken': ('#FFD7CCC8', 24, 24),
    'ic_small_cards': ('#FF4DB6AC', 96, 96), 'ic_big_cards': ('#FF00796B', 96, 96), 'card_collected': (None, 96, 96),
    'card_pack_1': (None, 96, 96), 'card_pack_2': (None, 96, 96), 'card_pack_3': (None, 96, 96),
    'card_pack_4': (None, 96, 96),
    'ic_course_badge': (None, 48, 48), 'ic_badge_tickets': (None, 48, 48), 'success_animation': ('#FFFFCA28', 96, 96),
}
for i, colour in enumerate(['#FFEF5350', '#FFAB47BC', '#FF5C6BC0', '#FF29B6F6', '#FF66BB6A', '#FFFFCA28', '#FF8D6E63']):
    SHAPES['ic_league_rule_%d' % (i + 1)] = (colour, 32, 32)
# Each map and alternative map that there is gets its own colour (the flags have theirs)
values = {path: path.read_text() for path in (RES / 'values').glob('*.xml')}
placeholders = set(re.findall(r'<drawable name="(\w+)">', ''.join(values.values())))
for i in range(1, 31):
    if 'map_%d' % i in placeholders:
        SHAPES['map_%d' % i] = (hsv(i * 7 % 30, 30, 0.6, 0.7), 96, 64)
        SHAPES['map_%d_l' % i] = (hsv(i * 7 % 30, 30, 0.35, 0.95), 96, 64)
# One picture per avatar (AvatarCatalog.Avatar, by its name)
AVATARS = ['default'] + ['free_%d' % i for i in range(1, 7)] + ['course_%d' % i for i in range(1, 4)] \
    + ['division_%d' % i for i in range(1, 7)] + ['pack_%d' % i for i in range(1, 4)] + ['shop_%d' % i for i in range(1, 4)]
for i, name in enumerate(AVATARS):
    SHAPES['avatar_' + name] = (hsv(i * 5 % len(AVATARS), len(AVATARS), 0.45, 0.85), 64, 64)
OLD_AVATARS = ['avatar_course', 'avatar_division', 'avatar_pack', 'avatar_shop']

# The scratch cards (CardScratchFragment decodes them as bitmaps) and the catalog stand-in's icons: PNGs
PNGS = {
    RES / 'drawable/card_1.png': ('#FFA1887F', 64), RES / 'drawable/card_2.png': ('#FF90A4AE', 64),
    RES / 'drawable/card_3.png': ('#FFFFD54F', 64), RES / 'drawable/card_4.png': ('#FFBA68C8', 64),
    pathlib.Path('stubs/catalogserver/capitals.png'): ('#FF5C6BC0', 64),
    pathlib.Path('stubs/catalogserver/animals.png'): ('#FF66BB6A', 64),
    pathlib.Path('stubs/catalogserver/monuments.png'): ('#FFFFA726', 64),
}

# Lottie animations: (colour, size of the square in the 100x100 frame)
LOTTIE = {'starter_mascot': ('#FFFFD54F', 100), 'pack_mascot': ('#FFBA68C8', 100), 'scratch_hint': ('#FFFFFFFF', 30)}


def shape(colour, width, height):
    return ('<?xml version="1.0" encoding="utf-8"?>\n<!-- placeholder (tools/make-art.py) -->\n'
            '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n'
            '    <solid android:color="%s" />\n    <size android:width="%ddp" android:height="%ddp" />\n</shape>\n'
            % (colour, width, height))


def png(colour, size):
    rgb = bytes.fromhex(colour[3:])
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    rows = (b'\x00' + rgb * size) * size
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


def lottie(name, colour, size):
    layer = {'ddd': 0, 'ind': 1, 'ty': 1, 'nm': 'shape', 'sr': 1, 'ao': 0, 'ip': 0, 'op': 300, 'st': 0, 'bm': 0,
             'sc': '#' + colour[3:].lower(), 'sw': size, 'sh': size,
             'ks': {'o': {'a': 0, 'k': 100}, 'r': {'a': 0, 'k': 0}, 'p': {'a': 0, 'k': [50, 50, 0]},
                    'a': {'a': 0, 'k': [size // 2, size // 2, 0]}, 's': {'a': 0, 'k': [100, 100, 100]}}}
    return json.dumps({'v': '5.7.4', 'fr': 30, 'ip': 0, 'op': 300, 'w': 100, 'h': 100,
                       'nm': name.replace('_', ' ') + ' placeholder', 'ddd': 0, 'assets': [], 'layers': [layer]},
                      separators=(',', ':')) + '\n'


for name in list(SHAPES) + OLD_AVATARS:
    entry = re.compile(r'[ \t]*<drawable name="%s">(#[0-9A-Fa-f]{8})</drawable>\n' % name)
    for path, text in values.items():
        found = entry.search(text)
        if found:
            values[path] = entry.sub('', text)
            if name in SHAPES and SHAPES[name][0] is None:
                SHAPES[name] = (found.group(1),) + SHAPES[name][1:]
for path, text in values.items():
    path.write_text(text)
for name, (colour, width, height) in SHAPES.items():
    if colour is None:
        continue  # made already
    (RES / 'drawable' / (name + '.xml')).write_text(shape(colour, width, height))
for path, (colour, size) in PNGS.items():
    path.with_suffix('.xml').unlink(missing_ok=True)
    path.write_bytes(png(colour, size))
for name, (colour, size) in LOTTIE.items():
    (RES / 'raw' / (name + '.json')).write_text(lottie(name, colour, size))
